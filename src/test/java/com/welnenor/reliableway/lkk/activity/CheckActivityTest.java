/*
 * Runs CheckActivity once per reportMode, with the collector pointed at a MockWebServer. check
 * sets the static mode, builds the activity, reads the status text and posts two interstitial
 * AdEvents on the default EventBus. It then polls the main looper until a next screen starts, and
 * scans the collector's requests for a body that names the mode's event. Both modes share one
 * server, so the second scan may first pass over requests left from the first.
 */
package com.welnenor.reliableway.lkk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.ads.AdType;
import app.events.AdEvent;

import com.welnenor.reliableway.lkk.R;
import com.welnenor.reliableway.lkk.VoyagerApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = VoyagerApplication.class)
public class CheckActivityTest {

    // Each mode shows its text, counts two interstitial events (15 each) past the 18 that CheckStatusTask waits for,
    // sends its mode's event and, after the (absent) ad, goes on to its screen.
    @Test
    public void spinnerTextPerModeThenReportOrHistoryAfterTheAd() throws Exception {
        MockWebServer collector = new MockWebServer();
        // Events go to this local server while the test runs.
        System.setProperty("voyager.collector", collector.url("/collect").toString());
        try {
            check(0, "Entering,check report...", "hjd_w8_s", ResultReportActivity.class, collector);
            check(1, "Entering,check history...", "n3g4c_7x1", ResultHistoryActivity.class, collector);
        } finally {
            // Reset to a fixed loopback address rather than left pointing at the server that is
            // shut down below.
            System.setProperty("voyager.collector", "http://127.0.0.1:9/");
            collector.shutdown();
        }
    }

    private static void check(int mode, String text, String event, Class<?> next, MockWebServer collector)
            throws Exception {
        // Set before setup so the new screen reads this mode when it is created; each call
        // overwrites the previous mode.
        CheckActivity.reportMode = mode;
        CheckActivity activity = Robolectric.buildActivity(CheckActivity.class).setup().get();
        assertEquals(text, ((TextView) activity.findViewById(R.id.tv_check_status)).getText().toString());
        EventBus.getDefault().post(new AdEvent(AdType.InterstitialAd));
        EventBus.getDefault().post(new AdEvent(AdType.InterstitialAd));

        Intent started = null;
        // Up to 300 rounds of 20 ms, about six seconds, stopping at the first started intent.
        for (int i = 0; i < 300 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        // If no screen started in time, started is still null and this line throws, failing the
        // test.
        assertEquals(next.getName(), started.getComponent().getClassName());
        boolean sent = false;
        // Each takeRequest waits up to 2 seconds and a null result ends the loop; bodies are
        // matched on the quoted event name.
        for (RecordedRequest request; !sent && (request = collector.takeRequest(2, TimeUnit.SECONDS)) != null; ) {
            sent = request.getBody().readUtf8().contains("\"" + event + "\"");
        }
        // The event name doubles as the failure message.
        assertTrue(event, sent);
    }
}
