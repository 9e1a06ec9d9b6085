package com.fendarel.password.view.contract;

import com.fendarel.password.model.RouterEntry;

import java.util.ArrayList;

/**
 * A screen that shows the default router logins.
 */
public interface RouterListView {
    /**
     * WiFiPasswordActivity keeps this list as given, not copied, so callers should leave it
     * unchanged afterwards.
     */
    void showRouters(ArrayList<RouterEntry> routers);
}
