/*
 * Drives the host list screen under Robolectric and checks both of its exits. The first view's
 * click makes the cached host with the lowest latency the selected profile, reopens MainActivity
 * with from_type 9 and finishes the list. The third view's click returns to MainActivity with
 * from_type 5 only after the main looper has idled. The hosts are put into the cache through the
 * reflection helper in ResultHistoryActivityTest.
 */
package com.welnenor.reliableway.lkk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.model.HostEntry;
import app.profile.SelectedProfileHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostListActivityTest {

    @Before
    public void setUp() {
        // Points the collector property at a loopback address before any activity is built.
        System.setProperty("voyager.collector", "http://127.0.0.1:9/");
    }

    @Test
    public void autoReturnsToMainToConnectAndBackGoesThroughTheAd() throws Exception {
        HostEntry slow = ResultHistoryActivityTest.host("Japan");
        HostEntry fast = ResultHistoryActivityTest.host("Korea");
        slow.latency = 90;
        fast.latency = 20;
        ResultHistoryActivityTest.cacheHosts(slow, fast);
        HostListActivity hosts = Robolectric.buildActivity(HostListActivity.class).setup().get();
        // The selected profile starts as a host that is not in the cache, so the later assertSame
        // shows that Auto replaced it.
        SelectedProfileHolder.profile = new HostEntry("Tokyo", "Japan", "Tokyo", "Japan", "127.0.0.1", "tokyo");
        hosts.binding.firstView.performClick();
        Intent main = shadowOf(hosts).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(9, main.getIntExtra("from_type", 0));
        // Auto picks the default host: the cached one with the lowest latency.
        assertSame(fast, SelectedProfileHolder.profile);
        assertTrue(hosts.isFinishing());

        HostListActivity again = Robolectric.buildActivity(HostListActivity.class).setup().get();
        again.binding.thirdView.performClick();
        // The back path starts MainActivity from queued work rather than inside the click, so
        // nothing is recorded until the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(5, back.getIntExtra("from_type", 0));
        assertTrue(again.isFinishing());
    }
}
