/*
 * Shows the splash screen: inflates the layout, requires two child views, sets the application's
 * visibility and splash flags, then either starts the main flow at once when the shared launch
 * state is ready or marks that state as launching and queues a startup task on its executor. In
 * the same onCreate pass it posts a JSON session body with OkHttp, sends tracking events, starts a
 * remote config fetch and registers with EventBus. onDestroy undoes the registration and flags and
 * clears pending ads. OpenAd screen events received in between raise adScore, and back presses are
 * ignored.
 */
package com.welnenor.reliableway.lkk.activity;

import app.analytics.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;






import app.ui.SplashCallback;

import S0.StartupTask;

import app.ui.BaseActivity;
import app.ui.SplashLoadTask;

import app.ads.AdType;
import app.ads.InterstitialAdManager;

import app.tls.AppInitializer;

import app.analytics.ConfigInitCallback;
import app.analytics.ConfigStore;
import app.analytics.EventTracker;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import c2.Platform;

import com.welnenor.reliableway.lkk.R;
import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.td.SessionInfo;

import androidx.viewbinding.ViewBindings;

import h3.DirectExecutor;
import h3.ResultMapper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.Lazy;

import org.greenrobot.eventbus.ThreadMode;

import r2.LaunchState;
import r2.TaskExecutor;

import com.google.android.gms.tasks.Task;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.events.ScreenEvent;
import t3.FetchCallback;
import t3.RemoteConfig;
import u3.ConfigSettingsStore;
import u3.FetchAction;
import u3.RemoteConfigCore;
import com.google.gson.Gson;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class SplashActivity extends BaseActivity {
    public static final int ZERO = 0;
    public boolean pendingLaunch = true;
    /**
     * Starts at 0 and grows by 15 for each OpenAd ScreenEvent delivered while the activity is
     * registered.
     */
    public int adScore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // i holds the ID being checked, so the exception at the end names the view that was not
        // found: cpiconasad if the image is missing, cpiconasad3 if the text view is missing.
        int i = R.id.cpiconasad;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.cpiconasad);
        if (imageView != null) {
            i = R.id.cpiconasad3;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cpiconasad3);
            if (textView != null) {
                // The root is set as content only after both required children were found.
                setContentView((ConstraintLayout) view);
                // Both flags are set before the launch decision, and onDestroy sets both back to
                // false.
                VoyagerApplication.appVisible = true;
                VoyagerApplication.splashRunning = true;
                Object lc = AppInitializer.getApplication().launchProvider.getValue();
                Intrinsics.checkNotNullExpressionValue(lc, "getValue(...)");
                // A ready launch state goes straight to the lifecycle coroutine; otherwise the
                // startup task below runs first.
                if (((LaunchState) lc).isReady()) {
                    launchMainFlow();
                } else {

                    Platform ccm = new Platform(14);

                    Object lm = AppInitializer.getApplication().launchProvider.getValue();
                    Intrinsics.checkNotNullExpressionValue(lm, "getValue(...)");
                    LaunchState rc = (LaunchState) lm;


                    SplashCallback eca = new SplashCallback(this, 2);
                    SplashCallback eca1 = new SplashCallback(this, 2);


                    // The launching flag is written under the launch state's own lock before the
                    // task is queued, so code synchronizing on the same lock sees the launch as
                    // started.
                    synchronized (rc.lock) {
                        rc.launching = true;
                    }

                    TaskExecutor e = rc.taskExecutor;
                    // getClass() throws NullPointerException here if taskExecutor is null, before
                    // the task is built.
                    e.getClass();
                    StartupTask startupTask = new StartupTask(e, this, ccm, eca, eca1, 4, false);
                    ((Executor) e.executor).execute(startupTask);
                }


                // Post an empty session snapshot to the collector endpoint
                Gson as = new Gson();
                // checkNotNull throws if Gson returned null for the freshly built SessionInfo.
                String se = as.toJson(new SessionInfo());
                Intrinsics.checkNotNull(se);
                RequestBody rb = RequestBody.create(se, EventTracker.jsonMediaType);


                OkHttpClient.Builder captureOptions = new OkHttpClient().newBuilder();


                OkHttpClient hc = captureOptions.build();
                Request.Builder manualBuilder = new Request.Builder();
                manualBuilder.header("amarillo", "");
                manualBuilder.url(EventTracker.collectorUrl());
                manualBuilder.method("POST", rb);
                Request manualRequest = manualBuilder.build();


                // enqueue sends the request asynchronously, so onCreate does not wait for it, and
                // the callback receives the same JSON string.
                hc.newCall(manualRequest).enqueue(new ResponseCallback(se, 7));


                Lazy store = ConfigStore.storeHolder;
                EventTracker.sendEvent("y8p3v0_r6", null);
                long singleKey = System.currentTimeMillis();
                RemoteConfig cm = ConfigStore.getInfoService();


                // Fetch and activate remote config with the stored minimum fetch interval
                RemoteConfigCore rc1 = cm.fetchHandler;
                ConfigSettingsStore cms = rc1.settingsStore;
                cms.getClass();
                long dfi = RemoteConfigCore.defaultFetchInterval;
                // Falls back to the default interval when no value has been stored.
                long ni = cms.prefs.getLong("minimum_fetch_interval_in_seconds", dfi);
                // The custom headers are copied, so adding the fetch-type header leaves rc1's map
                // unchanged.
                HashMap<String, String> pairs = new HashMap<>(rc1.customHeaders);
                pairs.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                Task activeTask = rc1.activatedCache.get();
                FetchAction nextFetch = new FetchAction(rc1, ni, pairs);
                // The fetch waits for the activated cache task, runs on rc1's executor, and its
                // result is then mapped on the completing thread through DirectExecutor.
                Task task = activeTask.continueWithTask(rc1.executor, nextFetch).onSuccessTask(DirectExecutor.INSTANCE, new ResultMapper(8));
                FetchCallback dataCallback = new FetchCallback(cm);
                // FetchCallback runs only on success, on cm's executor; ConfigInitCallback runs on
                // completion either way and gets the time taken before the fetch started.
                task.onSuccessTask(cm.executor, dataCallback).addOnCompleteListener(new ConfigInitCallback(singleKey));

                // The event key depends on the useAltEndpoint flag.
                String key = VoyagerApplication.useAltEndpoint ? "x2v_9s0b5" : "n8j4_k1d7";
                EventTracker.sendEvent(key, null);
                // Registration comes last in onCreate, and onDestroy unregisters first.
                EventBus.getDefault().register(this);

                return;
            }
        }
        // Reached only when a lookup returned null; the resource name comes from the ID still held
        // in i.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final void onDestroy() {
        // Unregistering before super.onDestroy stops further ScreenEvent deliveries to this
        // instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        VoyagerApplication instance = VoyagerApplication.instance;
        VoyagerApplication.appVisible = false;
        VoyagerApplication.splashRunning = false;

        HashMap loadedAds = InterstitialAdManager.loadedAds;
        // Only pendingAds is cleared; loadedAds is left as it is.
        InterstitialAdManager.pendingAds.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ScreenEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Other event types leave adScore unchanged.
        if (event.type == AdType.OpenAd) {
            adScore += 15;
        }
    }

    public final void launchMainFlow() {
        LifecycleCoroutineScope sl = LifecycleOwnerKt.getLifecycleScope(this);
        // The coroutine runs on the main dispatcher in the activity's lifecycle scope, which
        // cancels it when the activity is destroyed.
        BuildersKt.launch(sl, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SplashLoadTask(this, null));
    }


    /**
     * The empty override consumes the back press, so the splash screen cannot be left with the
     * back button.
     */
    @Override
    public final void onBackPressed() {
    }
}
