/*
 * Drives InterstitialAdManager through its load, show, skip and daily-cap paths under Robolectric,
 * with AdsStandIn answering ad requests and a MockWebServer receiving the analytics bodies. Each
 * test resets the manager's static maps and the AdsStandIn flags, points the collector property at
 * the server and listens for ScreenEvents on the default EventBus. Pending loads and dismissals
 * run only when the main looper is idled, so tests idle where they expect work to finish.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import app.analytics.ConfigStore;
import app.analytics.UserAttribution;
import app.tls.AppInitializer;
import app.ui.BaseActivity;

import c2.Platform;

import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.model.AdDataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import D1.AdsStandIn;
import S0.StartupTask;
import app.events.ScreenEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import r2.LaunchState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Interstitials through the ad SDK stand-in, with the analytics collector on a loopback server.
@RunWith(RobolectricTestRunner.class)
@Config(application = VoyagerApplication.class)
public class InterstitialAdManagerTest {
    /**
     * A bare BaseActivity, so an activity can be built to host consent and shows.
     */
    public static class Screen extends BaseActivity {
    }

    private final MockWebServer collector = new MockWebServer();
    /**
     * Request bodies read from the server but not yet matched by sent.
     */
    private final List<String> bodies = new ArrayList<>();
    private final List<ScreenEvent> events = new ArrayList<>();
    /**
     * Only constructed through get(), with no lifecycle calls run on it.
     */
    private final Screen screen = Robolectric.buildActivity(Screen.class).get();
    private int actions;
    /**
     * Counts how often showAd went on to the next step.
     */
    private final Function0<Unit> action = () -> {
        actions++;
        return Unit.INSTANCE;
    };

    @Subscribe
    public void onAdEvent(ScreenEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        // Answers every request with an empty default response, so each collector request gets a
        // reply.
        collector.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse();
            }
        });
        collector.start();
        System.setProperty("voyager.collector", collector.url("/").toString());
        // The manager's maps and AdsStandIn's lists and flags are static, so each test clears them
        // to start with nothing loaded, pending or requested.
        InterstitialAdManager.loadedAds.clear();
        InterstitialAdManager.adTypeById.clear();
        AdsStandIn.requests.clear();
        AdsStandIn.failLoads = false;
        AdsStandIn.failShows = false;
        VoyagerApplication.interstitialEnabled = true;
        // Two usable ids around an empty one, with every stage set to vo.
        ConfigStore.adDataModel = config("vo", "i-1", "", "i-2");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        collector.shutdown();
    }

    private static AdDataModel config(String stages, String... interstitialIds) {
        // One open ad id, the given interstitial ids, and the same stages value for all seven
        // stage fields.
        return new AdDataModel(Arrays.asList("o-1"), Arrays.asList(interstitialIds), stages, stages, stages, stages, stages,
                stages, stages);
    }

    // The consent update that SplashActivity runs before any ad loads.
    private void consent() {
        LaunchState state = (LaunchState) AppInitializer.getApplication().launchState.getValue();
        // Runs the task synchronously, then idles so the work it posted to the main looper
        // completes before ads are used.
        new StartupTask(state.taskExecutor, screen, new Platform(14), () -> { }, message -> { }, 4, false).run();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        return AppInitializer.getApplication().getPreferences();
    }

    // Whether a request that reached the collector holds every part (each request answers once).
    private boolean sent(String... parts) throws InterruptedException {
        // Waits five seconds in all; each pass scans the buffered bodies, then takes one more
        // request with the time left, at least 1 ms.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            for (String body : bodies) {
                boolean all = true;
                for (String part : parts) all &= body.contains(part);
                // remove returns true and drops the body, so a second sent cannot match the same
                // request.
                if (all) return bodies.remove(body);
            }
            RecordedRequest request = collector.takeRequest(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
            // takeRequest returned nothing before the deadline.
            if (request == null) return false;
            bodies.add(request.getBody().readUtf8());
        }
    }

    @Test
    public void preloadLoadsEachConfiguredIdOnceAndAnnouncesTheFirstLoad() throws Exception {
        consent();
        InterstitialAdManager.preloadAds();
        // The empty id is skipped; both loads are pending until they end on the main looper.
        assertEquals(Arrays.asList("i-1", "i-2"), AdsStandIn.requests);
        assertEquals(2, InterstitialAdManager.adTypeById.size());
        idle();
        assertEquals(new HashSet<>(Arrays.asList("i-1", "i-2")), InterstitialAdManager.loadedAds.keySet());
        // Ending the loads empties the pending map; one event marks the first load, not one per
        // ad.
        assertTrue(InterstitialAdManager.adTypeById.isEmpty());
        assertEquals(1, events.size());
        assertEquals(AdType.InterstitialAd, events.get(0).type);
        assertTrue(sent("b0r_8f7v3", "\"mnsw\":\"i-2\""));

        // Both ids are already loaded, so a second preload requests nothing and announces nothing.
        InterstitialAdManager.preloadAds();
        idle();
        assertEquals(2, AdsStandIn.requests.size());
        assertEquals(1, events.size());
    }

    @Test
    public void failedLoadsAnnounceOnceAfterTheLastAndLeaveNothingPending() throws Exception {
        consent();
        AdsStandIn.failLoads = true;
        ConfigStore.adDataModel = config("vo", "i-1", "i-2");
        InterstitialAdManager.preloadAds();
        // After only the first failure no event is out; the event comes once the last pending load
        // ends.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(0, events.size());
        idle();
        assertTrue(InterstitialAdManager.loadedAds.isEmpty());
        assertTrue(InterstitialAdManager.adTypeById.isEmpty());
        assertEquals(1, events.size());
        assertTrue(sent("p9l_2q4k1", "\"mnsw\":\"i-1\"", "No fill."));
    }

    @Test
    public void showAdShowsOneLoadedAdCountsItAndGoesOnWhenDismissed() throws Exception {
        consent();
        InterstitialAdManager.preloadAds();
        idle();
        // showAd takes one ad out of loadedAds at once but runs the action only on dismissal; if
        // i-1 is still loaded, the shown id is i-2.
        InterstitialAdManager.showAd(screen, AdStage.Connected, action);
        assertEquals(1, InterstitialAdManager.loadedAds.size());
        String shown = InterstitialAdManager.loadedAds.containsKey("i-1") ? "i-2" : "i-1";
        assertEquals(0, actions);

        idle();
        assertEquals(1, actions);
        assertEquals(1, prefs().getInt("key_InterstitialAd_show_times", 0));
        assertTrue(sent("d6t_9j1w4", "\"mnsw\":\"" + shown + "\"", "voya_two_showving"));
        // Two requests per show: the show event and a record with the stage, adapter and ad type.
        assertTrue(sent(shown, "Connected", "AdMobAdapter", "InterstitialAd"));
        // Once shown, the shown id loads again.
        assertEquals(3, AdsStandIn.requests.size());
        assertEquals(shown, AdsStandIn.requests.get(2));

        // A show that fails still goes on, and counts no show.
        AdsStandIn.failShows = true;
        InterstitialAdManager.showAd(screen, AdStage.Connected, action);
        idle();
        assertEquals(2, actions);
        assertEquals(1, prefs().getInt("key_InterstitialAd_show_times", 0));
    }

    // Each skipped show sends its reason and goes on at once.
    private void skipped(AdStage stage, int reason) throws InterruptedException {
        int before = actions;
        InterstitialAdManager.showAd(screen, stage, action);
        // No idle runs between showAd and this check, so the action must run synchronously when
        // skipping.
        assertEquals(before + 1, actions);
        assertTrue("reason " + reason, sent("g3_y7m5x0", "\"nndns_2\":\"" + reason + "\""));
    }

    @Test
    public void showAdSendsWhyNoAdWasShownAndGoesOnAtOnce() throws Exception {
        // Before consent, the reason sent is 6.
        skipped(AdStage.Connected, 6);
        consent();

        // A stage is off when its value does not enable it: "xx" enables only campaign installs.
        ConfigStore.adDataModel = config("xx", "i-1");
        skipped(AdStage.HostBack, 3);
        // With the three attribution flags set, xx enables HostBack and the reason turns from 3 to
        // 0; oo then turns it back to 3.
        UserAttribution.tagMatched = UserAttribution.eligible = UserAttribution.verified = true;
        skipped(AdStage.HostBack, 0);
        ConfigStore.adDataModel = config("oo", "i-1");
        skipped(AdStage.HostBack, 3);

        // An empty id list and a null config both give reason 5.
        ConfigStore.adDataModel = config("vo");
        skipped(AdStage.Disconnected, 5);
        ConfigStore.adDataModel = null;
        skipped(AdStage.Disconnected, 5);

        ConfigStore.adDataModel = config("vo", "i-1");
        // 80 stored clicks give reason 2.
        prefs().edit().putInt("key_InterstitialAd_click_times", 80).apply();
        skipped(AdStage.ActionBack, 2);
        prefs().edit().clear().apply();

        // Loads requested but not yet ended give reason 4; idle then completes them.
        InterstitialAdManager.preloadAds();
        skipped(AdStage.ActionBack, 4);
        idle();

        // With interstitials switched off, the reason is 1.
        VoyagerApplication.interstitialEnabled = false;
        skipped(AdStage.ActionBack, 1);
    }

    @Test
    public void dailyCapsCountShowsAndClicksAndClearAfter24Hours() {
        consent();
        ConfigStore.adDataModel = config("vo", "i-1");
        AdType type = AdType.InterstitialAd;
        assertTrue(InterstitialAdManager.checkAvailability(type).getFirst());
        // 299 shows and 79 clicks still leave the type available; the 300th show blocks it with
        // code 2.
        for (int i = 0; i < 299; i++) InterstitialAdManager.recordShow(type);
        for (int i = 0; i < 79; i++) InterstitialAdManager.recordClick(type);
        assertTrue(InterstitialAdManager.checkAvailability(type).getFirst());
        InterstitialAdManager.recordShow(type);
        assertEquals(2, (int) InterstitialAdManager.checkAvailability(type).getSecond());
        // Clearing the show count and adding an 80th click blocks it again with the same code.
        prefs().edit().putInt("key_InterstitialAd_show_times", 0).apply();
        InterstitialAdManager.recordClick(type);
        assertEquals(2, (int) InterstitialAdManager.checkAvailability(type).getSecond());
        // Open ads count apart.
        assertTrue(InterstitialAdManager.checkAvailability(AdType.OpenAd).getFirst());

        // One millisecond past 24 hours since the last stored load time.
        long dayAgo = System.currentTimeMillis() - 86_400_001L;
        prefs().edit().putLong("key_load_ad_time", dayAgo).apply();
        // The check clears the stored click count and writes a fresh load time.
        assertTrue(InterstitialAdManager.checkAvailability(type).getFirst());
        assertFalse(prefs().contains("key_InterstitialAd_click_times"));
        assertTrue(prefs().getLong("key_load_ad_time", 0) > dayAgo);
    }
}
