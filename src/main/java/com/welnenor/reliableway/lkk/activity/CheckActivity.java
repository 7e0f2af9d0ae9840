/*
 * Loading screen that shows a spinning image and a status text while a background CheckStatusTask
 * runs, and counts interstitial ad events meanwhile. onCreate builds the views and picks the
 * status text and analytics event from the static reportMode. It then starts the animation,
 * launches the task on the IO dispatcher in the activity's lifecycle scope and preloads
 * interstitial ads. Between onStart and onStop the activity is registered on the default EventBus,
 * where each interstitial AdEvent raises progress by 15.
 */
package com.welnenor.reliableway.lkk.activity;

import kotlin.jvm.internal.Intrinsics;




import app.ui.BaseActivity;
import app.ui.CheckStatusTask;

import app.ads.AdType;
import app.ads.InterstitialAdManager;

import events.AdEvent;

import app.analytics.EventTracker;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import databinding.CheckBinding;

import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CheckActivity extends BaseActivity {
    /**
     * Static, so every instance shares it, and it must be set before the activity is created; 0
     * selects the report text and event, and any other value selects the history ones.
     */
    public static int reportMode = 1;
    public CheckBinding binding;
    /**
     * Starts at 0 and goes up by 15 for each interstitial AdEvent received; onStop resets it, so
     * it counts only events since the most recent start.
     */
    public int progress;

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131427356, null, false);
        // i2 holds the ID being checked, so the final exception can name whichever view is
        // missing.
        int i2 = 2131231181;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131231181);
        if (imageView != null) {
            i2 = 2131231260;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131231260);
            if (textView != null) {
                i2 = 2131231328;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131231328);
                if (imageView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new CheckBinding(constraintLayout, imageView, textView);
                    setContentView(constraintLayout);
                    if (reportMode == 0) {
                        EventTracker.sendEvent("bhs_92s_w", null);
                        CheckBinding checkBinding = this.binding;
                        if (checkBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        checkBinding.status.setText("Entering,check report...");
                    } else {
                        EventTracker.sendEvent("v6l2_j5t9", null);
                        CheckBinding checkBinding2 = this.binding;
                        if (checkBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        checkBinding2.status.setText("Entering,check history...");
                    }
                    CheckBinding checkBinding3 = this.binding;
                    if (checkBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Animation animationLoadAnimation = AnimationUtils.loadAnimation(this, 2130772012);
                    checkBinding3.loading.startAnimation(animationLoadAnimation);
                    // lifecycleScope cancels the task when the activity is destroyed, and
                    // Dispatchers.IO keeps its work off the main thread.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckStatusTask(this, null));
                    InterstitialAdManager.preloadAds();
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AdEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.type == AdType.InterstitialAd) {
            // Two interstitial events, for example, give 30; other ad types leave progress
            // unchanged. MAIN thread mode runs this on the UI thread, the same thread on which
            // onStop resets the field.
            this.progress += 15;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        this.progress = 0;
    }
}
