/*
 * Exposes the prompt layout's single EditText as a final public field, filled by the subclass from
 * its bindings array and fixed after construction.
 */
package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

public abstract class PromptBindingBase extends android.databinding.ViewDataBinding {
    @NonNull
    public final EditText promptEditText;

    protected PromptBindingBase(android.databinding.DataBindingComponent bindingComponent,
                                View root,
                                int localFieldCount,
                                EditText promptEditText) {
        super(bindingComponent, root, localFieldCount);
        this.promptEditText = promptEditText;
    }
}
