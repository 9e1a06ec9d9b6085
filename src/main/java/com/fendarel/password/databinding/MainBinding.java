/*
 * Binds the main screen's views when the binding is constructed. mapBindings fills a seven-slot
 * array: the root at 0, the included toolbar's binding at 1, and at 2 to 6 the Wi-Fi name, the two
 * speed texts and the two views shown by width. The constructor casts these slots into public
 * final fields. The toolbar is a contained binding, so invalidation, pending checks and
 * executeBindings here also reach it. Nothing is bound from data, so a pass only clears this
 * binding's one flag and runs the toolbar's.
 */
package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennora.router.password.routerpassword.R;

/**
 * Binding for the main layout: the toolbar, the Wi-Fi name, the live speeds and the views shown
 * by screen width.
 */
public class MainBinding extends android.databinding.ViewDataBinding {

    /**
     * Seven is the same slot count that is passed to mapBindings. Slot 1 is filled by the
     * view_title layout included inside the root at slot 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        // Slots 2 to 6 must match the indexes the constructor casts from. The casts also fix each
        // view's type: optionalView must stay an ImageView and largeScreenView a TextView, or
        // construction fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_wifi_name, 2);
        sViewsWithIds.put(R.id.tv_rx_speed, 3);
        sViewsWithIds.put(R.id.tv_tx_speed, 4);
        sViewsWithIds.put(R.id.optional_view, 5);
        sViewsWithIds.put(R.id.large_screen_view, 6);
    }

    @NonNull
    public final ToolbarBindingBase toolbarLayout;
    @NonNull
    public final TextView tvWifiName;
    @NonNull
    public final TextView tvRxSpeed;
    @NonNull
    public final TextView tvTxSpeed;
    @NonNull
    public final ImageView optionalView;
    @NonNull
    public final TextView largeScreenView;

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll sets the single value 2.
     */
    private long mDirtyFlags = -1;

    public MainBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root layout, bindings[1] the included view_title
    private MainBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbarLayout = (ToolbarBindingBase) bindings[1];
        // Ties the toolbar's binding to this one, so the overrides below can forward their work to
        // it.
        setContainedBinding(this.toolbarLayout);
        this.tvWifiName = (TextView) bindings[2];
        this.tvRxSpeed = (TextView) bindings[3];
        this.tvTxSpeed = (TextView) bindings[4];
        this.optionalView = (ImageView) bindings[5];
        this.largeScreenView = (TextView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, whose layout tag was cleared on the line above.
        setRootTag(root);
        // Requests the first pass; it binds no data and only clears flags here and in the toolbar.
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
            // 2 is the only flag value used, and executeBindings resets it to 0.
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
        // A toolbar rebind still waiting keeps this binding pending even after its own flags reach
        // 0.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout is bound to data, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run inside this binding's pass, after this binding's flags are
        // cleared.
        executeBindingsOn(toolbarLayout);
    }
}
