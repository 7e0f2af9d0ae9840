/*
 * Runs PingService.start over HostEntry lists and polls the returned Job, idling the main looper,
 * until it completes. The target list starts with a stale entry, so each assertion also shows the
 * service clears it before refilling. The tests cover which loopback hosts are kept, the 999 given
 * to an unresolvable host, keeping every host when none is kept by latency, and latency left alone
 * while VoyagerApplication.vpnRunning is set.
 */
package app.ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.model.HostEntry;
import com.welnenor.reliableway.lkk.VoyagerApplication;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.Job;
import network.PingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PingServiceTest {

    private static HostEntry host(String address) {
        return new HostEntry("c", "k", "t", "s", address, address);
    }

    /** Runs PingService over hosts and returns the list it refills (it starts with a stale entry). */
    private static List<HostEntry> ping(HostEntry... hosts) throws InterruptedException {
        ArrayList<HostEntry> fast = new ArrayList<>(List.of(host("stale")));
        Job job = new PingService().start(Arrays.asList(hosts), fast);
        // Up to 1000 rounds of 20 ms, about 20 seconds, idling the looper each round so work
        // posted to the main thread can let the job finish.
        for (int i = 0; i < 1000 && !job.isCompleted(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(job.isCompleted());
        return fast;
    }

    @Test
    public void keepsTheLoopbackHostsThatPingMeasuresUnder800ms() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof VoyagerApplication);
        HostEntry one = host("127.0.0.1"), two = host("127.0.0.2"), none = host("nowhere.invalid");
        // The unresolvable host is dropped and the loopback pair kept in input order.
        assertEquals(Arrays.asList(one, two), ping(one, two, none));
        // A .invalid name never resolves, so this host couldn't be measured and its latency is set
        // to 999.
        assertEquals(999, none.latency);
    }

    @Test
    public void keepsAllWhenNoneIsFastAndLeavesLatencyAloneWhileTheVpnRuns() throws Exception {
        HostEntry a = host("a.invalid"), b = host("b.invalid");
        assertEquals(Arrays.asList(a, b), ping(a, b));
        // A static flag shared across tests; finally resets it so later tests ping normally.
        VoyagerApplication.vpnRunning = true;
        try {
            HostEntry c = host("c.invalid");
            c.latency = 5;
            ping(c);
            assertEquals(5, c.latency);
        } finally {
            VoyagerApplication.vpnRunning = false;
        }
    }
}
