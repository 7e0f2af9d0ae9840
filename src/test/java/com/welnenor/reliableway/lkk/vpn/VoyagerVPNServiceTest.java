/*
 * Starts the VPN service in Robolectric against two local ServerSockets, one per host, and follows
 * it through a start, a reload broadcast and a close broadcast. Each host's server must accept a
 * tunnel connection, and the previous tunnel must reach end of stream when the next one starts.
 * VoyagerApplication's running flag and its current and secondary hosts must match each step. A
 * registered SplashCallback records every state change and data load, fixing the exact order of
 * notifications.
 */
package com.welnenor.reliableway.lkk.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.model.HostEntry;
import app.profile.SelectedProfileHolder;
import callback.ObserverHolder;
import callback.SplashCallback;
import callback.ViewBinder;
import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.vpn.bg.VoyagerVPNService;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import logging.AppLogger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoyagerVPNServiceTest {

    /**
     * Port 0 lets the system pick a free port. A backlog of 1 covers the single tunnel each server
     * takes, and accept gives up after 20 s instead of hanging the test.
     */
    private static ServerSocket server(String address, int port) throws Exception {
        ServerSocket server = new ServerSocket(port, 1, InetAddress.getByName(address));
        server.setSoTimeout(20000);
        return server;
    }

    /** The stand-in tunnel's connection, as the host's server accepts it. */
    private static Socket accept(ServerSocket server) throws Exception {
        // The read timeout bounds the later read() checks at 20 s.
        Socket socket = server.accept();
        socket.setSoTimeout(20000);
        return socket;
    }

    private static void awaitRunning() throws InterruptedException {
        // Polls up to 1000 × 20 ms, about 20 s, idling the main looper each round so main-thread
        // work posted by the service runs.
        for (int i = 0; i < 1000 && !VoyagerApplication.vpnRunning; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(VoyagerApplication.vpnRunning);
    }

    private static void broadcast(Application app, String action) {
        // setPackage limits the broadcast to receivers in the app's own package; idling then
        // delivers it before the caller asserts.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tunnelRunsOnTheSelectedHostRestartsOnReloadAndEndsOnClose() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof VoyagerApplication);
        List<Object> told = new ArrayList<>();
        // The observer list is static and shared with the app, so the finally block clears it for
        // later tests.
        ObserverHolder.observers.add(new SplashCallback() {
            @Override
            public void loadData(ViewBinder binder) {
                told.add(binder.host);
            }

            @Override
            public void onStateChange(AppLogger state) {
                told.add(state.running);
            }
        });
        HostEntry a = new HostEntry("Tokyo", "Japan", "A", "a", "127.0.0.1", "a");
        HostEntry b = new HostEntry("Seoul", "Korea", "B", "b", "127.0.0.2", "b");
        // serverB binds serverA's port on a second loopback address, so the single port set in
        // voyager.tunnel.port serves both hosts.
        try (ServerSocket serverA = server(a.address, 0); ServerSocket serverB = server(b.address, serverA.getLocalPort())) {
            System.setProperty("voyager.tunnel.port", String.valueOf(serverA.getLocalPort()));
            SelectedProfileHolder.profile = a;
            // Uses flags 0 and start id 1; the selected profile is set just before, and the
            // service must connect to host a.
            Robolectric.buildService(VoyagerVPNService.class).create().startCommand(0, 1);
            Socket tunnelA = accept(serverA);
            awaitRunning();
            assertSame(a, VoyagerApplication.currentHost);

            SelectedProfileHolder.profile = b;
            broadcast(app, "voyager.vpn.RELOAD");
            Socket tunnelB = accept(serverB);
            // read() returning -1 means tunnel A reached end of stream, so the reload closed the
            // old connection before opening B.
            assertEquals(-1, tunnelA.getInputStream().read());
            awaitRunning();
            assertSame(b, VoyagerApplication.currentHost);
            // After a reload the previous host moves to secondaryHost.
            assertSame(a, VoyagerApplication.secondaryHost);

            broadcast(app, "voyager.vpn.CLOSE");
            // No polling is needed here, because the close has taken effect by the time broadcast
            // finishes idling the main looper.
            assertFalse(VoyagerApplication.vpnRunning);
            assertEquals(-1, tunnelB.getInputStream().read());
            // Start notifies running true, then host a; reload notifies false, then true, then
            // host b; close notifies false.
            assertEquals(Arrays.asList(true, a, false, true, b, false), told);
        } finally {
            // Both are static, so they are reset for other tests in the same process.
            ObserverHolder.observers.clear();
            SelectedProfileHolder.profile = null;
        }
    }
}
