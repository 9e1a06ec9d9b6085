/*
 * Connects a view to a RouterListLoader. attach stores the view, creates the loader from the saved
 * context, and pushes the full list to the view synchronously before returning.
 */
package com.fendarel.password.routers;

import android.content.Context;

import com.fendarel.password.view.contract.RouterDataSource;
import com.fendarel.password.view.contract.RouterListView;

public class RouterListPresenter {
    private Context context;
    private RouterListView view;
    private RouterDataSource loader;

    public RouterListPresenter(Context context) {
        this.context = context;
    }

    public void attach(RouterListView view) {
        this.view = view;
        loader = new RouterListLoader(context);
        showRouters();
    }

    private void showRouters() {
        view.showRouters(loader.getRouterList());
    }

}
