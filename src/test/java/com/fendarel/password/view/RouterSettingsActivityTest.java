/*
 * Checks the router-settings screen, whose WebView loads the gateway address. Each test takes the
 * WebView's clients from Robolectric shadows and calls their callbacks by hand. A finished page
 * hides the loading page, and an error shows the failure page. An HTTP auth request opens a login
 * dialog whose buttons reach the handler, and a JavaScript prompt opens a dialog with a text
 * field. open() must run first, because it sets the webView field that every test reads.
 */
package com.fendarel.password.view;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.fendarel.password.ScreenTestBase;
import com.zennora.router.password.routerpassword.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RouterSettingsActivityTest extends ScreenTestBase {

    /**
     * Null until open() sets it; each test opens a fresh screen.
     */
    private WebView webView;

    private RouterSettingsActivity open() {
        connectWifi();
        MainActivity main = start(MainActivity.class);
        main.onRouterClick(null);
        RouterSettingsActivity settings = follow(RouterSettingsActivity.class);
        webView = settings.findViewById(R.id.webview_router);
        return settings;
    }

    /**
     * The most recently shown dialog, so it must be read right after the callback that opened it;
     * the cast requires the screen to build a support AlertDialog.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void opensTheGatewaysPageBehindALoadingPageAndShowsFailures() {
        RouterSettingsActivity settings = open();
        assertEquals("http://127.0.0.1", shadowOf(webView).getLastLoadedUrl());
        View loading = settings.findViewById(R.id.rl_loading_page);
        assertEquals(View.VISIBLE, loading.getVisibility());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // No real page loads here, so the page-finished callback is called by hand to hide the
        // loading page.
        client.onPageFinished(webView, "http://127.0.0.1/");
        assertEquals(View.GONE, loading.getVisibility());

        // A connection error reported for the page URL must bring up the failure page.
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", "http://127.0.0.1/");
        assertEquals(View.VISIBLE, settings.findViewById(R.id.sv_web_fail_page).getVisibility());
    }

    @Test
    public void theLoginDialogProceedsWithWhatWasTypedOrCancels() {
        open();
        final List<String> calls = new ArrayList<>();
        // Records calls in order, so the final list shows both that proceed got the typed name and
        // password and that cancel came second.
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                calls.add(username + "/" + password);
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }
        };
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onReceivedHttpAuthRequest(webView, handler, "127.0.0.1", "router");
        AlertDialog login = dialog();
        // The tip must name the host passed to the auth request.
        assertTrue(((TextView) login.findViewById(R.id.tv_http_tip)).getText().toString().contains("127.0.0.1"));
        ((EditText) login.findViewById(R.id.edit_user_name)).setText("admin");
        ((EditText) login.findViewById(R.id.edit_pwd)).setText("secret");
        // Positive passes the typed fields to proceed; idle then runs any work the click posted.
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);

        // The same handler is used for a second request, this time answered with the negative
        // button.
        client.onReceivedHttpAuthRequest(webView, handler, "127.0.0.1", "router");
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals(List.of("admin/secret", "cancel"), calls);
    }

    @Test
    public void thePromptDialogConfirmsWhatWasTyped() {
        open();
        final List<JsResult> done = new ArrayList<>();
        // The receiver is called once the result is confirmed or cancelled, so its list counts
        // completions.
        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult result) {
                done.add(result);
            }
        });
        // true means the app handles the prompt itself; the default value "router" should appear
        // in the field.
        assertTrue(shadowOf(webView).getWebChromeClient()
                .onJsPrompt(webView, "http://127.0.0.1/", "Name?", "router", result));
        EditText field = dialog().findViewById(R.id.prompt_edit_text);
        assertEquals("router", field.getText().toString());
        field.setText("home");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(1, done.size());
        // getResult is true only for a confirmed prompt, and the string result is what was typed.
        assertTrue(result.getResult());
        assertEquals("home", result.getStringResult());
    }
}
