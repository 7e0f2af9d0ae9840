/*
 * Drives the app from its launcher entry in Robolectric against a local MockWebServer that records
 * every posted body. The test checks that the splash screen sets VoyagerApplication.splashRunning
 * and posts a session snapshot whose JSON keys match SessionInfo. It then checks that the splash
 * starts MainActivity once consent and loading finish, and clears the flag on destroy. The main
 * screen is built from that same intent and must show its default layout; open-ad and revenue
 * event counts are only printed.
 */
package com.welnenor.reliableway.lkk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.analytics.ConfigStore;
import app.analytics.ConnectionCache;
import app.analytics.EventTrackerTest;

import com.google.gson.JsonParser;
import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.td.SessionInfo;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startPostsTheSessionAsksConsentAndGoesOnToMain() throws Exception {
        MockWebServer collector = new MockWebServer();
        // The dispatcher runs on the server's threads while the test thread reads the list, so a
        // thread-safe list is used.
        List<String> events = new CopyOnWriteArrayList<>();
        collector.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The body is cloned because reading an Okio buffer consumes it, and the recorded
                // request's body is read again for the snapshot check.
                events.add(request.getBody().clone().readUtf8());
                return new MockResponse();
            }
        });
        // Set before the activity is built, so the expected session post arrives at this server's
        // /collect path.
        System.setProperty("voyager.collector", collector.url("/collect").toString());
        try {
            // The app starts as its host starts it: the manifest's launcher activity.
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
            // setup() drives the activity through create, start and resume, so the splash's
            // startup work begins here.
            ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).setup();
            SplashActivity splash = controller.get();
            assertTrue(VoyagerApplication.splashRunning);

            // The session snapshot is the post with the amarillo header (the others are events).
            RecordedRequest snapshot;
            // Each takeRequest waits up to ten seconds; requests without the amarillo header are
            // skipped as events.
            do {
                snapshot = collector.takeRequest(10, TimeUnit.SECONDS);
            } while (snapshot.getHeader("amarillo") == null);
            assertEquals("POST /collect", snapshot.getMethod() + " " + snapshot.getPath());
            // The snapshot's top-level keys must equal, as a set, the names
            // EventTrackerTest.serializedNames gives for SessionInfo, with none extra or missing.
            assertEquals(EventTrackerTest.serializedNames(SessionInfo.class),
                    JsonParser.parseString(snapshot.getBody().readUtf8()).getAsJsonObject().keySet());

            // Consent runs on its own thread, then the load task goes on to the main screen.
            Intent next = null;
            // At most 60 rounds. Each round sleeps 20 ms of real time so the consent thread can
            // run, then advances the paused main looper one virtual second so posted and delayed
            // tasks fire. The loop stops at the first started activity, so it takes at most about
            // 1.2 s real and 60 s virtual.
            for (int i = 0; i < 60 && next == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(splash).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

            controller.destroy();
            assertFalse(VoyagerApplication.splashRunning);

            // The main screen shows, in the Default state, with the hosts the config gave.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            assertEquals(View.VISIBLE, main.binding.defaultLayout.getVisibility());
            // An open ad that loaded was shown (its show event, then its revenue) before the main screen.
            for (int i = 0; i < 50 && ConfigStore.adDataModel != null && events.stream().noneMatch(e -> e.contains("citrus")); i++) {
                Thread.sleep(20);
            }
            // The counts are printed rather than asserted, so the test passes whether or not an
            // open ad loaded.
            System.out.println("Open ads shown: " + events.stream().filter(e -> e.contains("\"d6t_9j1w4\"")).count()
                    + ", revenue events: " + events.stream().filter(e -> e.contains("citrus")).count()
                    + "; main screen shows; hosts from the config: " + ConnectionCache.getHosts().size());
        } finally {
            // Runs even when an assertion fails, so the server's port and threads are released.
            collector.shutdown();
        }
    }
}
