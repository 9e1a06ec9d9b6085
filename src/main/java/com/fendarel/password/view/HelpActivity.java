/*
 * Shows a fixed help screen by giving BaseActivity its layout, toolbar and title. All three init
 * hooks are empty, so nothing on the screen is filled in or wired up from code.
 */
package com.fendarel.password.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.fendarel.password.databinding.HelpBinding;
import com.fendarel.password.view.base.BaseActivity;
import com.zennora.router.password.routerpassword.R;

/**
 * Help Activity
 */
public class HelpActivity extends BaseActivity<HelpBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected Toolbar getToolbar() {
        // The toolbar comes from the included layout that the binding exposes as toolbarLayout, so
        // the help layout has to keep that include.
        return binding.toolbarLayout.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.tittle_help);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }
}
