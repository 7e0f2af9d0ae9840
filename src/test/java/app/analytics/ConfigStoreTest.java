package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.AdType;
import app.ads.InterstitialAdManager;
import app.model.HostEntry;

import com.google.android.gms.tasks.Task;

import h3.DirectExecutor;
import h3.ResultMapper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import manager.AdAction;
import manager.AdConfig;
import manager.AdPage;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import t3.FetchCallback;
import t3.RemoteConfig;
import u3.FetchAction;
import u3.RemoteConfigCore;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {
    static final String CONFIG = """
            {"ads": {"voya_one": ["open-1"], "voya_two": ["inter-1", "inter-2"], "voya_two_showving": "vo"},
             "dialogs": {"vooad_2": true, "vbbs_1": {"niswu_w": 2, "nulks_w": 3, "nhsws_s": 4, "nkkw_wp": 5},
                         "nshuw_2": {"nhsww": 6, "ccdsde": -1, "zaaqs": 7, "kklwqa": 8}, "nxhsw_2": 1},
             "hosts": [{"gsd_2ew": "Japan", "nhds_3": "Tokyo", "nhsgd_2": "JP 1", "nkds_9": "fast", "nnhd_2": "127.0.0.1"},
                       {"gsd_2ew": "Korea", "nnhd_2": "127.0.0.2"}]}
            """;

    @After
    public void clearSource() {
        System.clearProperty(RemoteConfigCore.SOURCE);
    }

    // SplashActivity's fetch and activate (its lines 164-185) with the given minimum fetch interval in the settings store;
    // runs the main looper (where Task continuations without an executor run) until the chain and its listener end.
    static Task<?> fetchAndActivate(long intervalSeconds) throws InterruptedException {
        RemoteConfig cm = ConfigStore.getInfoService();
        RemoteConfigCore rc1 = cm.fetchHandler;
        rc1.settingsStore.prefs.edit().putLong("minimum_fetch_interval_in_seconds", intervalSeconds).commit();
        long ni = rc1.settingsStore.prefs.getLong("minimum_fetch_interval_in_seconds", RemoteConfigCore.defaultFetchInterval);
        HashMap<String, String> pairs = new HashMap<>(rc1.customHeaders);
        pairs.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task activeTask = rc1.activatedCache.get();
        Task task = activeTask.continueWithTask(rc1.executor, new FetchAction(rc1, ni, pairs))
                .onSuccessTask(DirectExecutor.INSTANCE, new ResultMapper(8));
        Task done = task.onSuccessTask(cm.executor, new FetchCallback(cm))
                .addOnCompleteListener(new ConfigInitCallback(System.currentTimeMillis()));
        for (int i = 0; i < 500 && !done.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done;
    }

    @Test
    public void fetchedConfigIsActivatedAndTheStoreAnswersFromIt() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(CONFIG));
        System.setProperty(RemoteConfigCore.SOURCE, server.url("/config").toString());
        assertEquals(Boolean.TRUE, fetchAndActivate(0).getResult());
        assertEquals("BASE/1", server.takeRequest().getHeader("X-Firebase-RC-Fetch-Type"));
        assertTrue(AnalyticsConfig.openAdEnabled);

        assertEquals(Arrays.asList("open-1"), InterstitialAdManager.getAdIds(AdType.OpenAd));
        assertEquals(Arrays.asList("inter-1", "inter-2"), InterstitialAdManager.getAdIds(AdType.InterstitialAd));
        assertEquals("vo", ConfigStore.adDataModel.getVoyaTwoShowving());
        assertEquals(Arrays.asList(2, 3, 4, 5, 6, -1, 7, 8), Arrays.asList(AdConfig.pageAdIndex(AdPage.MainPage),
                AdConfig.pageAdIndex(AdPage.ConBack), ConfigStore.getNavigationLimit(NavigationAction.History),
                ConfigStore.getNavigationLimit(NavigationAction.Connected), AdConfig.actionAdIndex(AdAction.ActionBack),
                AdConfig.actionAdIndex(AdAction.DisBack), AdConfig.actionAdIndex(AdAction.HostBack),
                ConfigStore.getReportLimit(ReportAction.Report)));
        List<HostEntry> hosts = ConnectionCache.getHosts();
        HostEntry tokyo = hosts.get(0);
        assertEquals(Arrays.asList("Japan", "Tokyo", "JP 1", "fast", "127.0.0.1", "127.0.0.1"),
                Arrays.asList(tokyo.city, tokyo.country, tokyo.title, tokyo.subtitle, tokyo.address, tokyo.host));
        assertEquals("127.0.0.2", hosts.get(1).address);
        assertEquals(2, hosts.size());

        // Within the minimum fetch interval the source is not read again, and nothing new is activated.
        assertEquals(Boolean.FALSE, fetchAndActivate(3600).getResult());
        assertEquals(1, server.getRequestCount());
        assertEquals(2, ConnectionCache.getHosts().size());
        server.shutdown();
    }

    @Test
    public void unreadableEmptyOrUnreachableSourceLeavesTheFallbacks() throws Exception {
        File file = File.createTempFile("config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), "{\"ads\": \"oo\"}".getBytes());
        System.setProperty(RemoteConfigCore.SOURCE, file.getPath());
        assertTrue(fetchAndActivate(0).isSuccessful());
        assertFallbacks();

        MockWebServer closed = new MockWebServer();
        closed.start();
        closed.shutdown();
        System.setProperty(RemoteConfigCore.SOURCE, closed.url("/config").toString());
        assertFalse(fetchAndActivate(0).isSuccessful());
        assertFallbacks();
    }

    private static void assertFallbacks() {
        assertNull(ConfigStore.adDataModel);
        assertEquals(-1, AdConfig.pageAdIndex(AdPage.MainPage));
        assertEquals(-1, ConfigStore.getReportLimit(ReportAction.Report));
        assertTrue(ConnectionCache.getHosts().isEmpty());
        assertTrue(AnalyticsConfig.openAdEnabled);
    }
}
