/*
 * Binds a login form layout with two EditText fields and a TextView. The public constructor has
 * mapBindings fill a four-slot array with the root LinearLayout at 0 and the id views at 1 to 3,
 * and the private constructor hands the child views to LoginFormBindingBase. There are no
 * variables or observed fields, so setVariable and onFieldChange refuse every call. The only state
 * is mDirtyFlags: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears
 * it, each under the same lock.
 */
package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennora.router.password.routerpassword.R;

public class LoginFormBinding extends LoginFormBindingBase {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids start at
     * 1 and mapBindings is asked for 4 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_http_tip, 1);
        sViewsWithIds.put(R.id.edit_user_name, 2);
        sViewsWithIds.put(R.id.edit_pwd, 3);
    }

    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRootLayout;

    public LoginFormBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds (3 is edit_pwd, 2 is edit_user_name, 1 is tv_http_tip);
        // a mismatch throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[2], (TextView) bindings[1]);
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
            // With no variables or local fields, bit 0 is the only flag needed.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Reading and zeroing in one locked block means a concurrent invalidateAll either
            // lands before the snapshot or leaves a nonzero value for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
