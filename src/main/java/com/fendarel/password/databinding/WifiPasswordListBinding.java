/*
 * Binds a Wi-Fi password list screen: a root LinearLayout that includes view_title, a CardView, a
 * SearchView, a LinearLayout, a RecyclerView and a notice TextView. mapBindings fills seven slots
 * (root, the include's binding, five id views), and the constructor hands them to
 * WifiPasswordListBindingBase, which registers the include as contained. invalidateAll,
 * hasPendingBindings and executeBindings each handle mDirtyFlags first and then forward to
 * viewTitle, so a page refresh also refreshes the toolbar.
 */
package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennora.router.password.routerpassword.R;

public class WifiPasswordListBinding extends WifiPasswordListBindingBase {

    /**
     * Seven slots: the root at 0, the include at 1, and id views at 2 through 6.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include lives under the root in slot 0 and takes slot 1, which is why cv_wifi_info
        // starts at 2.
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_wifi_info, 2);
        sViewsWithIds.put(R.id.sv_password, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.rlv_password, 5);
        sViewsWithIds.put(R.id.tv_password_notice, 6);
    }

    private long mDirtyFlags = -1;
    private final LinearLayout mRootLayout;

    public WifiPasswordListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root layout, bindings[1] the included view_title
    private WifiPasswordListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slots above: 2 is cv_wifi_info, 4 ll_title, 5
        // rlv_password, 3 sv_password, 1 the include and 6 tv_password_notice; localFieldCount is
        // 1, against 0 in the layouts without an include.
        super(bindingComponent, root, 1, (CardView) bindings[2], (LinearLayout) bindings[4],
                (RecyclerView) bindings[5], (SearchView) bindings[3], (ToolbarBindingBase) bindings[1],
                (TextView) bindings[6]);
        mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag attaches this binding to
        // the root view.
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
            // 2 sets bit 1, leaving bit 0 for the one local field counted in the constructor; the
            // toolbar is invalidated next so both rebind.
            mDirtyFlags = 2;
        }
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
        // Pending if either this binding's flags or the included toolbar still have work.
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
        // Runs the toolbar's pending bindings in the same pass, after the local flags are cleared.
        executeBindingsOn(viewTitle);
    }
}
