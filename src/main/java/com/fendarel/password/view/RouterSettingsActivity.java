/*
 * Shows the Wi-Fi gateway's web admin page in a WebView and answers the page's requests through
 * dialogs. The overrides supply the layout, toolbar and title, switch on JavaScript, attach the
 * WebView's clients and load the gateway's address. The WebViewClient hides the loading view when
 * a page finishes and shows the failure view on an error. On an HTTP login request it opens a
 * login dialog, and JavaScript prompts from the page open a text dialog. Neither dialog can be
 * cancelled, so the pending handler or result is settled through one of the two buttons.
 */
package com.fendarel.password.view;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.net.DhcpInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fendarel.password.databinding.LoginFormBinding;
import com.fendarel.password.databinding.PromptBinding;
import com.fendarel.password.databinding.WebPageBinding;
import com.fendarel.password.util.NetworkUtils;
import com.fendarel.password.view.base.BaseActivity;
import com.zennora.router.password.routerpassword.R;

/**
 * Router settings: the Wi-Fi gateway's admin page in a WebView.
 */
public class RouterSettingsActivity extends BaseActivity<WebPageBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_router_settings;
    }

    @Override
    protected Toolbar getToolbar() {
        // The toolbar widget comes from the included title layout's binding.
        return binding.viewTitle.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.router_settings);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // JavaScript is off by default in a WebView, and admin pages that depend on scripts would
        // not work without it.
        binding.webviewRouter.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initListeners() {
        binding.webviewRouter.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.rlLoadingPage.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Swaps the loading view for the failure page. The WebView itself is left
                // unchanged.
                binding.rlLoadingPage.setVisibility(View.GONE);
                binding.svWebFailPage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // The page's request waits until the dialog calls proceed or cancel on this
                // handler.
                showLoginDialog(handler, host);
            }
        });
        binding.webviewRouter.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                showPromptDialog(message, defaultValue, result);
                // Returning true tells the WebView that this code handles the prompt, so it shows
                // no dialog of its own. The result must then be confirmed or cancelled later.
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // The router's admin page is served at the Wi-Fi gateway's address.
        DhcpInfo dhcpInfo = NetworkUtils.getDhcpInfo(this);
        // With no DHCP information nothing is loaded, and no WebView event follows.
        if (dhcpInfo != null) {
            binding.webviewRouter.loadUrl("http://" + NetworkUtils.intToIp(dhcpInfo.gateway));
        }
    }

    private void showLoginDialog(final HttpAuthHandler handler, String host) {
        // Inflated without a parent, because the dialog provides the parent for its view.
        final LoginFormBinding login = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_login_form, null, false);
        // The host from the login request fills the format argument of the tip string.
        login.tvHttpTip.setText(getString(R.string.http_auth_tip, host));
        // Back and outside taps cannot close the dialog, so the handler is always answered through
        // one of the two buttons.
        new AlertDialog.Builder(this)
                .setView(login.getRoot())
                .setCancelable(false)
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the typed name and password, as they are, to the waiting request.
                        handler.proceed(login.editUserName.getText().toString(), login.editPwd.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Ends the waiting request without credentials.
                        handler.cancel();
                    }
                })
                .show();
    }

    private void showPromptDialog(String message, String defaultValue, final JsPromptResult result) {
        // Inflated without a parent, like the login form, so the dialog can host it.
        final PromptBinding prompt = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_prompt, null, false);
        // The field starts with the page's default answer.
        prompt.promptEditText.setText(defaultValue);
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setView(prompt.getRoot())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The field's text becomes the return value of the page's prompt() call.
                        result.confirm(prompt.promptEditText.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling makes the page's prompt() call return null.
                        result.cancel();
                    }
                })
                .show();
    }
}
