/*
 * Lists default router logins in a RecyclerView and narrows them by brand as the user types into
 * the search view. BaseActivity's onCreate runs initView, initListeners and initData in that
 * order, so the adapter is attached and the search listener is set before the presenter is
 * created. Rows passed to showRouters go into the nested adapter, which keeps the full list and a
 * filtered list. Every query change rebuilds the filtered list and refreshes the view, and each
 * row binds brand, type, username and password into a holder.
 */
package com.fendarel.password.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendarel.password.databinding.WifiPasswordListBinding;
import com.fendarel.password.model.RouterEntry;
import com.fendarel.password.routers.RouterListPresenter;
import com.fendarel.password.view.base.BaseActivity;
import com.fendarel.password.view.contract.RouterListView;
import com.zennora.router.password.routerpassword.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Default router logins, narrowed by brand through the search box.
 */
public class WiFiPasswordActivity extends BaseActivity<WifiPasswordListBinding> implements RouterListView {
    /**
     * Created with the activity, so it already exists when initView attaches it and when
     * showRouters passes it rows.
     */
    private final RouterAdapter adapter = new RouterAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_password;
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.viewTitle.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.router_passwords);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rlvPassword.setLayoutManager(new LinearLayoutManager(this));
        binding.rlvPassword.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // Both submit and every text change filter the rows, so the list follows each keystroke;
        // returning true tells the SearchView the event was handled.
        binding.svPassword.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText);
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // Runs last in onCreate, so rows that reach showRouters find the adapter attached and the
        // search listener in place.
        new RouterListPresenter(this).attach(this);
    }

    @Override
    public void showRouters(ArrayList<RouterEntry> routers) {
        adapter.setRouters(routers);
    }

    private static class RouterAdapter extends RecyclerView.Adapter<RouterHolder> {
        private ArrayList<RouterEntry> routers = new ArrayList<>();
        /**
         * The filtered rows; positions in onBindViewHolder and the count in getItemCount both
         * refer to this list, not to routers.
         */
        private ArrayList<RouterEntry> shown = new ArrayList<>();

        void setRouters(ArrayList<RouterEntry> routers) {
            // Keeps the caller's list itself rather than a copy, then rebuilds shown with every
            // row.
            this.routers = routers;
            filter("");
        }

        /**
         * Keeps the rows whose brand contains the text, ignoring case; empty text keeps all.
         */
        void filter(String text) {
            // Locale.US makes lowercasing the same whatever the device locale; for example " AB "
            // becomes "ab" and matches a brand "Xabc".
            String query = text.trim().toLowerCase(Locale.US);
            shown = new ArrayList<>();
            for (RouterEntry router : routers) {
                if (router.getBrand().toLowerCase(Locale.US).contains(query)) {
                    shown.add(router);
                }
            }
            // Refreshes every row, since the change is not tracked item by item.
            notifyDataSetChanged();
        }

        @Override
        public RouterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with false takes the parent's layout params while leaving the
            // RecyclerView to attach the row itself.
            return new RouterHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_router_password, parent, false));
        }

        @Override
        public void onBindViewHolder(RouterHolder holder, int position) {
            RouterEntry router = shown.get(position);
            holder.brand.setText(router.getBrand());
            holder.type.setText(router.getType());
            holder.username.setText(router.getUsername());
            holder.password.setText(router.getPassword());
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }

    /**
     * Looks up the four text views once per inflated row, so binding only has to set text.
     */
    private static class RouterHolder extends RecyclerView.ViewHolder {
        final TextView brand;
        final TextView type;
        final TextView username;
        final TextView password;

        RouterHolder(View itemView) {
            super(itemView);
            brand = itemView.findViewById(R.id.tv_brand);
            type = itemView.findViewById(R.id.tv_type);
            username = itemView.findViewById(R.id.tv_username);
            password = itemView.findViewById(R.id.tv_password);
        }
    }
}
