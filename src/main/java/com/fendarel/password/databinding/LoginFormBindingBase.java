/*
 * Holds the login form's password and user name EditText fields and its TextView as final public
 * references, set once by the subclass after ViewDataBinding is built.
 */
package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class LoginFormBindingBase extends android.databinding.ViewDataBinding {
    @NonNull
    public final EditText editPwd;
    @NonNull
    public final EditText editUserName;
    @NonNull
    public final TextView tvHttpTip;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because nothing
     * observable is tracked.
     */
    protected LoginFormBindingBase(android.databinding.DataBindingComponent bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   EditText editPwd,
                                   EditText editUserName,
                                   TextView tvHttpTip) {
        super(bindingComponent, root, localFieldCount);
        this.editPwd = editPwd;
        this.editUserName = editUserName;
        this.tvHttpTip = tvHttpTip;
    }
}
