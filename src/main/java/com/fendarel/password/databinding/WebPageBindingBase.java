/*
 * Declares the web page screen's views as final public fields: the WebView, the loading and
 * failure containers, a notice TextView and the included toolbar binding viewTitle. The
 * constructor first initializes ViewDataBinding and then stores each reference. Only viewTitle is
 * also registered with setContainedBinding, which ties the toolbar's rebinds to this binding.
 */
package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class WebPageBindingBase extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout llWebFailPage;
    @NonNull
    public final RelativeLayout rlLoadingPage;
    @NonNull
    public final ScrollView svWebFailPage;
    /**
     * Typed as the abstract base, so any binding that extends ToolbarBindingBase can be held here.
     */
    @NonNull
    public final ToolbarBindingBase viewTitle;
    @NonNull
    public final TextView tvRouterNotice;
    @NonNull
    public final WebView webviewRouter;

    protected WebPageBindingBase(android.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 LinearLayout llWebFailPage,
                                 RelativeLayout rlLoadingPage,
                                 ScrollView svWebFailPage,
                                 ToolbarBindingBase viewTitle,
                                 TextView tvRouterNotice,
                                 WebView webviewRouter) {
        super(bindingComponent, root, localFieldCount);
        this.llWebFailPage = llWebFailPage;
        this.rlLoadingPage = rlLoadingPage;
        this.svWebFailPage = svWebFailPage;
        this.viewTitle = viewTitle;
        // Makes this binding the parent of viewTitle, so rebind requests from the toolbar go
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.viewTitle);
        this.tvRouterNotice = tvRouterNotice;
        this.webviewRouter = webviewRouter;
    }
}
