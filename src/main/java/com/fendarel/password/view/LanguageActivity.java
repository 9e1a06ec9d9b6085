/*
 * Lets the user pick one of seven interface languages, each shown as a card in the layout. All
 * cards share the one onClick handler registered in initListeners. A click first asks
 * WiFiAdManager to show its fallback interstitial. Once that calls back, a task delayed by 100 ms
 * maps the clicked card's id to a language code, stores it through PasswordApplication, and
 * replaces this screen with the main one.
 */
package com.fendarel.password.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.fendarel.password.PasswordApplication;
import com.fendarel.password.util.ActivityNavigator;
import com.fendarel.password.util.BooleanCallback;
import com.fendarel.password.util.WiFiAdManager;
import com.fendarel.password.databinding.LanguageBinding;
import com.fendarel.password.view.base.BaseActivity;
import com.zennora.router.password.routerpassword.R;

/**
 * Language selection activity
 */
public class LanguageActivity extends BaseActivity<LanguageBinding> implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_lang;
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.select_lang);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initListeners() {
        // Because the activity itself is the listener, onClick tells the cards apart only by view
        // id, so a new card needs both a line here and a case in the switch below.
        binding.cvEnglish.setOnClickListener(this);
        binding.cvArabic.setOnClickListener(this);
        binding.cvFrench.setOnClickListener(this);
        binding.cvIndonesian.setOnClickListener(this);
        binding.cvPortuguese.setOnClickListener(this);
        binding.cvSpanish.setOnClickListener(this);
        binding.cvRussian.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(final View view) {
        // The result flag is ignored, so the language is applied whether or not an ad was shown.
        // It is applied only after this callback runs, though.
        WiFiAdManager.getInstance().showFallbackInterstitial(new BooleanCallback() {
            @Override
            public void onResult(boolean result) {
                // The Handler is bound to the looper of whichever thread runs onResult, and the
                // switch runs 100 ms later on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (view.getId()) {
                            case R.id.cv_english:
                                PasswordApplication.getInstance().setLanguage("en");
                                break;
                            case R.id.cv_arabic:
                                PasswordApplication.getInstance().setLanguage("ar");
                                break;
                            case R.id.cv_spanish:
                                PasswordApplication.getInstance().setLanguage("es");
                                break;
                            case R.id.cv_portuguese:
                                PasswordApplication.getInstance().setLanguage("pt");
                                break;
                            case R.id.cv_french:
                                PasswordApplication.getInstance().setLanguage("fr");
                                break;
                            case R.id.cv_russian:
                                PasswordApplication.getInstance().setLanguage("ru");
                                break;
                            case R.id.cv_indonesian:
                                // Indonesian is stored as "in" rather than "id", so any code that
                                // reads the language back must expect the same value.
                                PasswordApplication.getInstance().setLanguage("in");
                                break;
                            // An unmatched id leaves the stored language as it was but still moves
                            // on to the main screen.
                            default:
                                break;
                        }


                        ActivityNavigator.startMainActivity(LanguageActivity.this);
                        // Finishing removes the selection screen, so Back from the main screen
                        // does not return here.
                        finish();
                    }
                }, 100);
            }
        });

    }
}
