/*
 * Drives the splash screen's open-ad wait under Robolectric. setUp clears the static ad state,
 * installs a config with two open-ad ids and runs StartupTask. Each test then launches
 * SplashLoadTask on the activity's lifecycle scope and advances the main looper. The tests check
 * the requested ids, the pending-ad count and the stored show counter, and that the splash
 * finishes into MainActivity. One test runs with loads succeeding and one with
 * AdsStandIn.failLoads set.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.AnalyticsConfig;
import app.analytics.ConfigStore;
import app.tls.AppInitializer;
import app.ui.SplashLoadTask;

import c2.Platform;

import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.activity.MainActivity;
import com.welnenor.reliableway.lkk.activity.SplashActivity;
import com.welnenor.reliableway.lkk.model.AdDataModel;

import java.time.Duration;
import java.util.Arrays;

import D1.AdsStandIn;
import S0.StartupTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import r2.LaunchState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The splash's wait for open ads, started as SplashActivity starts it, through the ad SDK stand-in.
@RunWith(RobolectricTestRunner.class)
@Config(application = VoyagerApplication.class)
public class SplashLoadTaskTest {
    /**
     * Built but not created, so no lifecycle callbacks run and the test starts SplashLoadTask
     * itself.
     */
    private final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();

    @Before
    public void setUp() {
        // These collections and flags are static, so each test clears them; otherwise ads or
        // requests left from the previous test would change the counts asserted below.
        InterstitialAdManager.pendingAds.clear();
        InterstitialAdManager.adTypeById.clear();
        AdsStandIn.requests.clear();
        AdsStandIn.failLoads = false;
        AnalyticsConfig.openAdEnabled = true;
        // Two open-ad ids and one interstitial id; the loading test expects requests for exactly
        // o-1 and o-2, in this order.
        ConfigStore.adDataModel = new AdDataModel(Arrays.asList("o-1", "o-2"), Arrays.asList("i-1"), "vo", "vo", "vo", "vo",
                "vo", "vo", "vo");
        LaunchState state = (LaunchState) AppInitializer.getApplication().launchState.getValue();
        // Runs StartupTask directly on the test thread, using the app's shared launch-state
        // executor, before the wait is launched.
        new StartupTask(state.taskExecutor, splash, new Platform(14), () -> { }, message -> { }, 4, false).run();
        // Two ticks are left before the wait ends.
        splash.adScore = 16;
    }

    private void runSplash() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splash), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new SplashLoadTask(splash, null));
        // idleFor advances the paused main looper's clock by three seconds and runs every task
        // posted for that span, so the wait's delays elapse without real sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private void wentOnToMain() {
        assertTrue(splash.isFinishing());
        // getNextStartedActivity pops the most recent started intent; only MainActivity is
        // accepted as the next screen.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadsTheOpenAdsShowsOneAndGoesOnToMain() {
        runSplash();
        assertEquals(Arrays.asList("o-1", "o-2"), AdsStandIn.requests);
        // One of the two loaded ads was shown and taken out.
        assertEquals(1, InterstitialAdManager.pendingAds.size());
        // Showing the one ad left a count of 1 under this preferences key.
        assertEquals(1, AppInitializer.getApplication().getPreferences().getInt("key_OpenAd_show_times", 0));
        wentOnToMain();
    }

    @Test
    public void goesOnToMainWhenNoOpenAdLoads() {
        AdsStandIn.failLoads = true;
        runSplash();
        // Both ids are still requested even though every load fails.
        assertEquals(2, AdsStandIn.requests.size());
        // With no ad shown, the counter stays at its default of 0.
        assertEquals(0, AppInitializer.getApplication().getPreferences().getInt("key_OpenAd_show_times", 0));
        wentOnToMain();
    }
}
