/*
 * Checks that remote config fetched over HTTP reaches the app's stores. A MockWebServer serves two
 * config bodies in turn, and RemoteConfigCore.SOURCE is pointed at it. start() forces a fetch,
 * launches SplashActivity as from the launcher and polls the main looper until
 * AnalyticsConfig.openAdEnabled turns true. The first body fills the ad ids, ad stages, dialog
 * limits and hosts. The second body has a wrong JSON type under each key, and after it every value
 * is back at its fallback.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.ads.AdType;
import app.ads.InterstitialAdManager;
import app.model.HostEntry;

import com.welnenor.reliableway.lkk.activity.SplashActivity;

import java.util.Arrays;
import java.util.List;

import manager.AdAction;
import manager.AdConfig;
import manager.AdPage;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import u3.RemoteConfigCore;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {
    /**
     * The dialog numbers are distinct (2 to 8, plus -1), so each can be matched to one getter
     * below. The second host carries only two of the fields.
     */
    static final String CONFIG = """
            {"ads": {"voya_one": ["open-1"], "voya_two": ["inter-1", "inter-2"], "voya_two_showving": "vo"},
             "dialogs": {"vooad_2": true, "vbbs_1": {"niswu_w": 2, "nulks_w": 3, "nhsws_s": 4, "nkkw_wp": 5},
                         "nshuw_2": {"nhsww": 6, "ccdsde": -1, "zaaqs": 7, "kklwqa": 8}, "nxhsw_2": 1},
             "hosts": [{"gsd_2ew": "Japan", "nhds_3": "Tokyo", "nhsgd_2": "JP 1", "nkds_9": "fast", "nnhd_2": "127.0.0.1"},
                       {"gsd_2ew": "Korea", "nnhd_2": "127.0.0.2"}]}
            """;

    // The app starts from the launcher (SplashActivity fetches and activates the config); waits until ConfigInitCallback
    // has made the active values the app's models. The stored minimum fetch interval is 0, so each start fetches.
    private static void start() throws InterruptedException {
        ConfigStore.getInfoService().fetchHandler.settingsStore.prefs.edit()
                .putLong("minimum_fetch_interval_in_seconds", 0).commit();
        // Reset first, so the loop below waits for this start's callback and not for one from an
        // earlier start.
        AnalyticsConfig.openAdEnabled = false;
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup();
        // Polls up to 500 rounds of 10 ms, about five seconds, idling the main looper each round
        // so callbacks posted there can run.
        for (int i = 0; i < 500 && !AnalyticsConfig.openAdEnabled; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AnalyticsConfig.openAdEnabled);
    }

    // The config's values reach the ad ids, the ad stages, the dialog delays and the hosts; a config whose values can't
    // be read leaves every fallback.
    @Test
    public void theStartsConfigReachesTheStoreAndAnUnreadableOneLeavesTheFallbacks() throws Exception {
        MockWebServer source = new MockWebServer();
        source.enqueue(new MockResponse().setBody(CONFIG));
        // Second body: the three keys hold a string, an array and an object instead of the
        // expected types. It is served to the second start.
        source.enqueue(new MockResponse().setBody("{\"ads\": \"oo\", \"dialogs\": [1], \"hosts\": {\"a\": 1}}"));
        // The earlier property value is kept so finally can restore it, or clear it if there was
        // none.
        String given = System.getProperty(RemoteConfigCore.SOURCE);
        System.setProperty(RemoteConfigCore.SOURCE, source.url("/config").toString());
        try {
            start();
            // takeRequest returns the first recorded request, the one made by the first start, and
            // this checks its fetch-type header value.
            assertEquals("BASE/1", source.takeRequest().getHeader("X-Firebase-RC-Fetch-Type"));
            assertEquals(Arrays.asList("open-1"), InterstitialAdManager.getAdIds(AdType.OpenAd));
            assertEquals(Arrays.asList("inter-1", "inter-2"), InterstitialAdManager.getAdIds(AdType.InterstitialAd));
            assertEquals("vo", ConfigStore.adDataModel.getVoyaTwoShowving());
            // Order follows CONFIG: 2 to 5 come from the first dialogs object, then 6, -1, 7 and 8
            // from the second; the -1 comes back just as it was read.
            assertEquals(Arrays.asList(2, 3, 4, 5, 6, -1, 7, 8), Arrays.asList(AdConfig.pageAdIndex(AdPage.MainPage),
                    AdConfig.pageAdIndex(AdPage.ConBack), ConfigStore.getNavigationLimit(NavigationAction.History),
                    ConfigStore.getNavigationLimit(NavigationAction.Connected), AdConfig.actionAdIndex(AdAction.ActionBack),
                    AdConfig.actionAdIndex(AdAction.DisBack), AdConfig.actionAdIndex(AdAction.HostBack),
                    ConfigStore.getReportLimit(ReportAction.Report)));
            List<HostEntry> hosts = ConnectionCache.getHosts();
            HostEntry tokyo = hosts.get(0);
            // city reads "Japan" and country "Tokyo", and host takes the same value as address.
            assertEquals(Arrays.asList("Japan", "Tokyo", "JP 1", "fast", "127.0.0.1", "127.0.0.1"),
                    Arrays.asList(tokyo.city, tokyo.country, tokyo.title, tokyo.subtitle, tokyo.address, tokyo.host));
            // The second host lacks the other fields and is still kept.
            assertEquals("127.0.0.2", hosts.get(1).address);
            assertEquals(2, hosts.size());

            start();
            // Two requests in all show that the second start fetched again rather than reusing the
            // first result.
            assertEquals(2, source.getRequestCount());
            // The unreadable body leaves no ad model, the index getters return -1 and the host
            // list is empty.
            assertNull(ConfigStore.adDataModel);
            assertEquals(-1, AdConfig.pageAdIndex(AdPage.MainPage));
            assertEquals(-1, ConfigStore.getReportLimit(ReportAction.Report));
            assertTrue(ConnectionCache.getHosts().isEmpty());
        } finally {
            if (given == null) {
                System.clearProperty(RemoteConfigCore.SOURCE);
            } else {
                System.setProperty(RemoteConfigCore.SOURCE, given);
            }
            source.shutdown();
        }
    }
}
