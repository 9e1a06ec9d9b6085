/*
 * Binds a prompt layout whose root LinearLayout holds a single EditText. mapBindings fills a
 * two-slot array, root at 0 and prompt_edit_text at 1, and the EditText is handed to
 * PromptBindingBase. With no variables or observed fields, setVariable and onFieldChange refuse
 * every call. mDirtyFlags is the only state: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings tests it, executeBindings clears it.
 */
package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zennora.router.password.routerpassword.R;

public class PromptBinding extends PromptBindingBase {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the one id view takes slot 1 and the array size is 2.
        sViewsWithIds.put(R.id.prompt_edit_text, 1);
    }

    /**
     * -1 sets every bit, so work is pending from construction on.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRootLayout;

    public PromptBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PromptBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be the EditText registered at slot 1 above.
        super(bindingComponent, root, 0, (EditText) bindings[1]);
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
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, the initial -1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
