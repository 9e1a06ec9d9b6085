package com.fendarel.password.view.contract;

import com.fendarel.password.model.RouterEntry;

import java.util.ArrayList;

/**
 * Supplies the default router logins.
 */
public interface RouterDataSource {
    /**
     * Returns an ArrayList, the type RouterListView.showRouters takes, so the result can be passed
     * on as it is.
     */
    ArrayList<RouterEntry> getRouterList();
}
