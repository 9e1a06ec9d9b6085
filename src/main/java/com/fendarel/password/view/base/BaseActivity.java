package com.fendarel.password.view.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.fendarel.password.PasswordApplication;

/**
 * Base screen: binds the layout into binding, sets the toolbar up as the action bar with an up
 * arrow, then calls initView, initListeners and initData in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before super, so every resource lookup, including the layout
        // inflated in onCreate, uses the language the app applies.
        super.attachBaseContext(PasswordApplication.getInstance().applyLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before getToolbar and the init hooks run, since subclasses read it
        // there.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Screens without a toolbar, such as the splash, return null and get no action bar.
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The action bar is non-null here because it was just set from the toolbar.
            getSupportActionBar().setTitle(getTitleText());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Views first, then the listeners that refer to them, then the data that fills them.
        initView(savedInstanceState);
        initListeners();
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A subclass's onMenuItemClick gets the first chance; if it returns false, the framework
        // handles the item.
        return onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Every action bar item arrives here; the up arrow closes the screen.
     */
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    protected abstract int getLayoutId();

    protected abstract Toolbar getToolbar();

    protected abstract String getTitleText();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initListeners();

    protected abstract void initData();
}
