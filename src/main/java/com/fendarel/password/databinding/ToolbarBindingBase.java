/*
 * Holds the Toolbar that roots the toolbar layout; the page bindings use this type for their
 * included view_title.
 */
package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;

public abstract class ToolbarBindingBase extends android.databinding.ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    protected ToolbarBindingBase(android.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
