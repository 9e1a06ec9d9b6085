/*
 * Builds the router list from app resources in three passes. The first pass reads one typed array
 * whose items point to per-router string arrays. The next two passes append entries from two
 * groups of parallel string arrays. getRouterList rebuilds the whole list on every call through
 * the application context, so nothing is cached between calls.
 */
package com.fendarel.password.routers;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;

import com.fendarel.password.model.RouterEntry;
import com.fendarel.password.view.contract.RouterDataSource;
import com.zennora.router.password.routerpassword.R;

import java.util.ArrayList;

public class RouterListLoader implements RouterDataSource {

    private Context context;

    public RouterListLoader(Context context) {
        this.context = context;
    }

    /**
     * Result order is fixed: routersData entries first, then the brand arrays, then the brand2
     * arrays.
     */
    private ArrayList<RouterEntry> getRouters() {
        ArrayList<RouterEntry> list = new ArrayList<>();

        Resources res = context.getApplicationContext().getResources();
        // Each item of routersData must reference a string array ordered brand, type, username,
        // password, with at least four items.
        TypedArray routerDetails = res.obtainTypedArray(R.array.routersData);

        int total = routerDetails.length();
        String[][] routers = new String[total][];
        for (int i = 0; i < total; ++i) {
            int routerDetailsId = routerDetails.getResourceId(i, 0);
            // getResourceId returns the default 0 when an item is not a resource reference; such
            // items are skipped and their routers slot stays null.
            if (routerDetailsId > 0) {
                routers[i] = res.getStringArray(routerDetailsId);
                String userName = "";
                String password = "";

                // Only username and password are trimmed; null or empty values become empty
                // strings, so " admin " becomes "admin" while brand and type pass through
                // untouched.
                if (!TextUtils.isEmpty(routers[i][2])) {
                    userName = routers[i][2].trim();
                }
                if (!TextUtils.isEmpty(routers[i][3])) {
                    password = routers[i][3].trim();
                }

                RouterEntry entry = new RouterEntry(routers[i][0], routers[i][1], userName, password);
                list.add(entry);
            }
        }

        // Recycling hands the typed array back for reuse, so it must follow the last read from
        // routerDetails.
        routerDetails.recycle();

        addDefaultRouters(list);
        addExtraRouters(list);

        return list;
    }

    private Resources getRes() {
        return context.getApplicationContext().getResources();
    }

    private void addDefaultRouters(ArrayList<RouterEntry> list) {
        String[] brands = getRes().getStringArray(R.array.brand);
        String[] types = getRes().getStringArray(R.array.type);
        String[] usernames = getRes().getStringArray(R.array.username);
        String[] passwords = getRes().getStringArray(R.array.password);

        // The loop length comes from brands; types, usernames and passwords must hold at least as
        // many items or indexing throws.
        for (int i = 0; i < brands.length; ++i) {
            RouterEntry entry = new RouterEntry(brands[i], types[i], usernames[i], passwords[i]);
            list.add(entry);
        }
    }

    private void addExtraRouters(ArrayList<RouterEntry> list) {
        String[] brands = getRes().getStringArray(R.array.brand2);
        // Here the ip array supplies the type field of each entry.
        String[] types = getRes().getStringArray(R.array.ip);
        String[] usernames = getRes().getStringArray(R.array.username2);
        String[] passwords = getRes().getStringArray(R.array.password2);

        for (int i = 0; i < brands.length; ++i) {
            RouterEntry entry = new RouterEntry(brands[i], types[i], usernames[i], passwords[i]);
            list.add(entry);
        }
    }

    @Override
    public ArrayList<RouterEntry> getRouterList() {
        return getRouters();
    }
}
