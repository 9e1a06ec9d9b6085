package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zennora.router.password.routerpassword.R;

/**
 * Binding for the help layout, whose only bound part is the toolbar.
 */
public class HelpBinding extends android.databinding.ViewDataBinding {

    /**
     * Two slots: 0 for the root layout and 1 for the included view_title.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The include sits in the root (index 0) and fills slot 1. The slot and the layout must
        // agree with the cast in the constructor.
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
    }

    @NonNull
    public final ToolbarBindingBase toolbarLayout;

    private long mDirtyFlags = -1;

    public HelpBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root layout, bindings[1] the included view_title
    private HelpBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbarLayout = (ToolbarBindingBase) bindings[1];
        setContainedBinding(this.toolbarLayout);
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Any nonzero value means a rebind is pending. The toolbar keeps its own flags, so it
            // is invalidated as well.
            mDirtyFlags = 2;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included toolbar counts as pending here too.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout is bound to data, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
        // The toolbar's own pending bindings run as part of this pass.
        executeBindingsOn(toolbarLayout);
    }
}
