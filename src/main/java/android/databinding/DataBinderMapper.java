/*
 * Decides which binding class DataBindingUtil builds for an inflated layout. getLayoutId turns a
 * root view's tag into a layout resource id, and getDataBinder(View) turns that id into a new
 * binding over the view. Both switch over the same ten layouts, so a layout added to one must also
 * be added to the other. An unknown tag gives 0 and an unknown id gives null, and the caller then
 * gets no binding. The array form of getDataBinder and convertBrIdToString cover layouts that have
 * neither several roots nor variables.
 */
package android.databinding;

import android.view.View;

import com.fendarel.password.databinding.HelpBinding;
import com.fendarel.password.databinding.LanguageBinding;
import com.fendarel.password.databinding.LauncherBinding;
import com.fendarel.password.databinding.LoginFormBinding;
import com.fendarel.password.databinding.MainBinding;
import com.fendarel.password.databinding.PromptBinding;
import com.fendarel.password.databinding.ToolbarBinding;
import com.fendarel.password.databinding.WebPageBinding;
import com.fendarel.password.databinding.WifiDetailBinding;
import com.fendarel.password.databinding.WifiPasswordListBinding;
import com.zennora.router.password.routerpassword.R;

/**
 * Written by hand in place of the data binding compiler's output: maps each bound layout to its
 * binding class for DataBindingUtil.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Each binding's constructor maps the view tree itself, so the view must already be inflated
     * from the layout that layoutId names.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.view_title:
                return new ToolbarBinding(bindingComponent, view);
            case R.layout.activity_launcher:
                return new LauncherBinding(bindingComponent, view);
            case R.layout.activity_lang:
                return new LanguageBinding(bindingComponent, view);
            case R.layout.activity_main:
                return new MainBinding(bindingComponent, view);
            case R.layout.activity_help:
                return new HelpBinding(bindingComponent, view);
            case R.layout.activity_router_info:
                return new WifiDetailBinding(bindingComponent, view);
            case R.layout.activity_router_settings:
                return new WebPageBinding(bindingComponent, view);
            case R.layout.dialog_login_form:
                return new LoginFormBinding(bindingComponent, view);
            case R.layout.dialog_prompt:
                return new PromptBinding(bindingComponent, view);
            case R.layout.activity_wifi_password:
                return new WifiPasswordListBinding(bindingComponent, view);
        }
        // Any layout outside the list gives null, including the 0 that getLayoutId returns for an
        // unknown tag.
        return null;
    }

    /**
     * No layout here is a merge layout, so none binds several root views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * The layout of a root view's tag, such as "layout/activity_main_0"; 0 when none matches.
     */
    int getLayoutId(String tag) {
        // This check has to come first because a switch on a null String throws
        // NullPointerException; null then gets the same 0 as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Tags must match exactly. "layout/activity_main_0" gives R.layout.activity_main, while
        // "layout/activity_main_1" falls through to 0.
        switch (tag) {
            case "layout/view_title_0":
                return R.layout.view_title;
            case "layout/activity_launcher_0":
                return R.layout.activity_launcher;
            case "layout/activity_lang_0":
                return R.layout.activity_lang;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_help_0":
                return R.layout.activity_help;
            case "layout/activity_router_info_0":
                return R.layout.activity_router_info;
            case "layout/activity_router_settings_0":
                return R.layout.activity_router_settings;
            case "layout/dialog_login_form_0":
                return R.layout.dialog_login_form;
            case "layout/dialog_prompt_0":
                return R.layout.dialog_prompt;
            case "layout/activity_wifi_password_0":
                return R.layout.activity_wifi_password;
        }
        return 0;
    }

    /**
     * The layouts declare no variables, so BR holds only _all.
     */
    String convertBrIdToString(int id) {
        // Id 0 is the only id with a name; any other id returns null.
        return id == 0 ? "_all" : null;
    }
}
