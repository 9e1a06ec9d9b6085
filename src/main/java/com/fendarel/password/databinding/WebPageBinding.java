/*
 * Binds a web page screen: a root LinearLayout that includes view_title, a WebView, a loading
 * RelativeLayout, a ScrollView and LinearLayout for the failure page, and a notice TextView.
 * mapBindings fills seven slots (root, the include's binding, five id views), and the constructor
 * passes them to WebPageBindingBase, which registers the include as contained. invalidateAll,
 * hasPendingBindings and executeBindings each handle mDirtyFlags first and then forward to
 * viewTitle, so refreshing the page also refreshes its toolbar.
 */
package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennora.router.password.routerpassword.R;

public class WebPageBinding extends WebPageBindingBase {

    /**
     * Seven slots: the root at 0, the include at 1, and id views at 2 through 6.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under the view in slot 0, the root, and takes slot 1, which is why the
        // id table starts at 2.
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview_router, 2);
        sViewsWithIds.put(R.id.rl_loading_page, 3);
        sViewsWithIds.put(R.id.sv_web_fail_page, 4);
        sViewsWithIds.put(R.id.ll_web_fail_page, 5);
        sViewsWithIds.put(R.id.tv_router_notice, 6);
    }

    private long mDirtyFlags = -1;
    private final LinearLayout mRootLayout;

    public WebPageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root layout, bindings[1] the included view_title
    private WebPageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, against 0 in the layouts without an include; each cast index
        // must match the slots above, e.g. 5 is ll_web_fail_page and 2 is webview_router.
        super(bindingComponent, root, 1, (LinearLayout) bindings[5], (RelativeLayout) bindings[3],
                (ScrollView) bindings[4], (ToolbarBindingBase) bindings[1], (TextView) bindings[6],
                (WebView) bindings[2]);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sets bit 1, leaving bit 0 below it for the one local field counted in the
            // constructor.
            mDirtyFlags = 2;
        }
        // Invalidating the page also marks the included toolbar, so both rebind in the next pass.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page still counts as pending when its own flags are clear but the included toolbar
        // has work left.
        if (viewTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(viewTitle);
    }
}
