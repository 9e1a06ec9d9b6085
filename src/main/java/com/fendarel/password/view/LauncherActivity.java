/*
 * Runs the splash screen, which races an interstitial ad against a 3-second timer. Three flags are
 * shared between the timer and the ad callbacks: adReady, timerDone and fallbackReady. The
 * Facebook duplicate ad is loaded first, and only its failure starts an AdMob load. An AdMob
 * failure sets fallbackReady. When the timer fires it shows a loaded ad, leaves if both networks
 * failed, or waits up to 5 more seconds. Closing either ad, pressing skip, or that extra wait
 * ending leads to goToMain. Meanwhile chained animations reveal the logo, title and subtitle, then
 * show the skip button.
 */
package com.fendarel.password.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.fendarel.password.PasswordApplication;
import com.fendarel.password.util.ActivityNavigator;
import com.fendarel.password.util.AdMobInterstitialManager;
import com.fendarel.password.util.FacebookDuplicateInterstitialManager;
import com.fendarel.password.util.FacebookInterstitialManager;
import com.fendarel.password.databinding.LauncherBinding;
import com.fendarel.password.view.base.BaseActivity;
import com.zennora.router.password.routerpassword.R;

public class LauncherActivity extends BaseActivity<LauncherBinding> implements View.OnClickListener {

    /**
     * Set by either network's onLoaded, and tells the timer that an interstitial can be shown
     * right away.
     */
    private boolean adReady = false;
    /**
     * Set when the 3-second timer fires, so a late onLoaded or onError acts at once instead of
     * waiting.
     */
    private boolean timerDone = false;
    /**
     * Set only from AdMob's onError, which runs only after the Facebook duplicate load has failed,
     * so it means no ad is coming.
     */
    private boolean fallbackReady = false;
    /**
     * Holds the navigation timers so goToMain can cancel them all at once. It is bound to the
     * looper of the thread that creates the activity.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Loading starts before the timer is scheduled, so the ad gets the full 3 seconds to
        // arrive.
        loadInterstitial();
        scheduleNavigation();
        startAnimations();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Example: if the ad loads at 1.2 s, the timer at 3 s finds adReady and shows it. If it loads
     * at 4 s, timerDone is already true, so onLoaded shows it instead.
     */
    private void scheduleNavigation() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timerDone = true;
                if (adReady) {
                    // adReady does not record which network loaded, so the Facebook duplicate is
                    // checked first and AdMob is assumed otherwise.
                    if (FacebookDuplicateInterstitialManager.getInstance().isLoaded()) {
                        FacebookDuplicateInterstitialManager.getInstance().show();
                    } else {
                        AdMobInterstitialManager.getInstance().show();
                    }
                }
                else if(fallbackReady){
                    goToMain();
                }
                else{
                    // Nothing has loaded or failed yet, so wait until 8 s after start. Then leave
                    // without an ad unless a callback has set a flag in the meantime.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {                            
                        if (!adReady && !fallbackReady) {
                                timerDone = false;
                                goToMain();
                            }
                        }
                    },5000);

                }
            }
        }, 3000);
    }


    private void startAnimations() {
        // The first reveal waits 500 ms, and each later view starts when the previous 800 ms
        // animation ends. The skip button therefore appears after about 2.9 s.
        binding.logo.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateIn(binding.logo, new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateIn(binding.title, new SimpleAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animateIn(binding.subtitle, new SimpleAnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        binding.skipButton.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        });
                        // A separate FacebookInterstitialManager load starts once the logo
                        // animation ends, alongside the title animation. This screen itself never
                        // shows that ad.
                        FacebookInterstitialManager.getInstance().load() ;
                    }
                });
            }
        }, 500);
    }

    /**
     * Slides the view up 100 px while fading it from transparent to opaque over 800 ms. The view
     * is made visible first so the animation can be seen.
     */
    private void animateIn(View view, SimpleAnimatorListener listener) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animatorTranslationY = ObjectAnimator.ofFloat(view, "translationY", 100f, 0f);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorTranslationY, animatorAlpha);
        // With a null listener nothing is chained after the animation.
        if (listener != null)
            animatorSet.addListener(listener);
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    private void goToMain() {
        // Clears application state before leaving the splash for language selection; the pending
        // timers are dropped and late ad callbacks no longer act.
        handler.removeCallbacksAndMessages(null);
        timerDone = false;
        PasswordApplication.getInstance().reset();
        // Hides the skip button so it cannot be tapped again while the next activity starts.
        binding.skipButton.setVisibility(View.INVISIBLE);
        ActivityNavigator.startLanguageActivity(this);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Any click routed here leaves at once, whatever the state of the ads.
        goToMain();
    }

    private void loadInterstitial() {
        // Only one network loads at a time, because AdMob is tried only from this onError.
        FacebookDuplicateInterstitialManager.getInstance().load(new FacebookDuplicateInterstitialManager.DuplicateAdCallbacks() {
            @Override
            public void onLoaded() {
                adReady = true;
                if (timerDone) {
                    // The timer has already fired without an ad, so the ad is shown the moment it
                    // arrives.
                    FacebookDuplicateInterstitialManager.getInstance().show();
                }
            }


            @Override
            public void onError() {
                loadAdMobInterstitial();
            }


            @Override
            public void onDismissed() {
            binding.skipButton.setVisibility(View.INVISIBLE);                        
                    // This delayed goToMain is posted on its own Handler, not the field, so
                    // removeCallbacksAndMessages in goToMain cannot cancel it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goToMain();
                        }
                    },100);
            }
        });

    }

    private void loadAdMobInterstitial() {
        AdMobInterstitialManager.getInstance().load(new AdMobInterstitialManager.AdCallbacks() {
            @Override
            public void onLoaded() {
                adReady = true;
                if (timerDone) {
                    AdMobInterstitialManager.getInstance().show();
                }
            }

            @Override
            public void onError() {
                // Both networks have failed. Flag the fallback so the timer leaves without an ad,
                // or leave now if the timer has already fired.
                fallbackReady = true;
                if(timerDone){
                    goToMain();
                }
            }

            @Override
            public void onClosed() {
            binding.skipButton.setVisibility(View.INVISIBLE);         
                new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goToMain();
                        }
                    },100);
            }
        });
    }

    /**
     * Supplies empty start, cancel and repeat callbacks, so the anonymous listeners above only
     * need to override onAnimationEnd.
     */
    private abstract class SimpleAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
