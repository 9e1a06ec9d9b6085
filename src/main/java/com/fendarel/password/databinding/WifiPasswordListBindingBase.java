/*
 * Declares the Wi-Fi password list screen's views as final public fields: a CardView, a title
 * LinearLayout, the RecyclerView, a SearchView, a notice TextView and the included toolbar binding
 * viewTitle. The constructor first initializes ViewDataBinding and then stores each reference, in
 * parameter order. Only viewTitle is also registered with setContainedBinding.
 */
package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class WifiPasswordListBindingBase extends android.databinding.ViewDataBinding {
    @NonNull
    public final CardView cvWifiInfo;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RecyclerView rlvPassword;
    @NonNull
    public final SearchView svPassword;
    /**
     * Typed as the abstract base, so any binding that extends ToolbarBindingBase can be held here.
     */
    @NonNull
    public final ToolbarBindingBase viewTitle;
    @NonNull
    public final TextView tvPasswordNotice;

    protected WifiPasswordListBindingBase(android.databinding.DataBindingComponent bindingComponent,
                                          View root,
                                          int localFieldCount,
                                          CardView cvWifiInfo,
                                          LinearLayout llTitle,
                                          RecyclerView rlvPassword,
                                          SearchView svPassword,
                                          ToolbarBindingBase viewTitle,
                                          TextView tvPasswordNotice) {
        super(bindingComponent, root, localFieldCount);
        this.cvWifiInfo = cvWifiInfo;
        this.llTitle = llTitle;
        this.rlvPassword = rlvPassword;
        this.svPassword = svPassword;
        this.viewTitle = viewTitle;
        // Makes this binding the parent of viewTitle, so the toolbar's rebind requests go through
        // this binding instead of being scheduled separately.
        setContainedBinding(this.viewTitle);
        this.tvPasswordNotice = tvPasswordNotice;
    }
}
