/*
 * Exercises MainActivity's connection state machine: which state layouts show in the default,
 * connecting, connected and disconnecting states; the VPN consent step before the service starts;
 * the reload and close broadcasts sent while a tunnel runs; and the buttons that open other
 * screens. VoyagerApplication.vpnRunning and ShadowVpnService's prepare result are static, so they
 * are reset around each test to keep one test's tunnel out of the next. Clicks go through a helper
 * that clears the debounce timestamp, and the timed transitions are driven by idling the main
 * looper for 20 seconds.
 */
package com.welnenor.reliableway.lkk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.vpn.bg.VoyagerVPNService;

import databinding.MainBinding;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Used to read the services started and the broadcasts sent from the activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // A null prepare result means consent is already granted, so a connect starts the service
        // at once unless a test sets a consent intent.
        ShadowVpnService.setPrepareResult(null);
        VoyagerApplication.vpnRunning = false;
    }

    @After
    public void tearDown() {
        VoyagerApplication.vpnRunning = false;
    }

    private static void click(MainActivity activity, View view) {
        // With the timestamp zeroed, every helper click counts, even several in one test with no
        // clock advance between them.
        activity.lastUpdate = 0L; // past the 500 ms debounce
        view.performClick();
    }

    // Exactly these of the state layouts show (Connected leaves the host row to the cached hosts).
    private static void assertShown(MainBinding b, View... shown) {
        List<View> expected = Arrays.asList(shown);
        for (View view : new View[] {b.defaultLayout, b.layoutStart, b.connectedLayout, b.disconnectingLayout,
                b.connectingLayout, b.activeLayout, b.hostInfoLayout}) {
            // Every other layout must be visible exactly when it is listed. For example,
            // assertShown(b, b.defaultLayout, b.layoutStart) fails if connectedLayout is visible.
            if (view != b.hostInfoLayout || !expected.contains(b.connectedLayout)) {
                // The view's resource entry name labels a failed assertion.
                assertEquals(name(view), expected.contains(view), view.getVisibility() == View.VISIBLE);
            }
        }
    }

    // How far the progress bar fills when drawn 1000 pixels wide.
    private static float filledWidth(View bar) {
        // The one-slot array lets the anonymous Canvas hand back the right edge; it stays -1 if
        // drawRect is never called.
        float[] right = {-1f};
        bar.layout(0, 0, 1000, 10);
        // Only the last drawRect call is kept, so the result is the right edge of the final
        // rectangle. A value of 0 means an empty bar.
        bar.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float r, float bottom, Paint paint) {
                right[0] = r;
            }
        });
        return right[0];
    }

    private static String name(View view) {
        return view.getResources().getResourceEntryName(view.getId());
    }

    @Test
    public void startsInTheDefaultStateWithItsViews() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBinding b = activity.binding;
        assertShown(b, b.defaultLayout, b.layoutStart);
        // The start button and the state image are checked by the resource id their drawables were
        // created from.
        assertEquals(0x7f0d002b, shadowOf(b.btnStart.getDrawable()).getCreatedFromResId());
        assertEquals(0x7f0d0025, shadowOf(b.stateImage.getDrawable()).getCreatedFromResId());
        assertEquals(0f, filledWidth(b.progressView), 0f);
        assertTrue(b.animatedImage.getAnimation() != null);
    }

    @Test
    public void connectAsksVpnConsentThenStartsTheServiceAndShowsTheResult() {
        // With this intent returned from prepare, a connect must launch it for a result and start
        // no service yet.
        Intent consent = new Intent("android.net.vpn.CONSENT");
        ShadowVpnService.setPrepareResult(consent);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        click(activity, activity.binding.btnStart);
        assertEquals(consent, shadow.getNextStartedActivityForResult().intent);
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(activity.transitioning);

        // Consent granted: prepare no longer asks, and the service starts.
        ShadowVpnService.setPrepareResult(null);
        // Delivers RESULT_OK for the consent request. Because prepare now returns null, the
        // activity starts VoyagerVPNService and enters the transitioning state.
        shadow.receiveResult(consent, Activity.RESULT_OK, null);
        assertEquals(VoyagerVPNService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.transitioning);
        // setState shows Connecting (ordinal 1) in the layout bound as disconnectingLayout.
        assertShown(activity.binding, activity.binding.disconnectingLayout, activity.binding.layoutStart);

        // The transition waits for 18 progress, then shows Connected and the result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // After 20 simulated seconds the transition has finished, which also clears transitioning.
        assertShown(activity.binding, activity.binding.connectedLayout, activity.binding.activeLayout);
        assertTrue(ResultVpnActivity.vpnActive);
        assertFalse(activity.transitioning);
        assertEquals(ResultVpnActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondConnectReloadsAndDisconnectClosesTheTunnel() {
        // A running tunnel at creation makes the activity open straight into the Connected
        // layouts.
        VoyagerApplication.vpnRunning = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBinding b = activity.binding;
        assertShown(b, b.connectedLayout, b.activeLayout);

        // While connected, autoChooseItem sends a RELOAD broadcast scoped to the app's package
        // instead of starting the service again.
        click(activity, b.autoChooseItem);
        Intent reload = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("voyager.vpn.RELOAD", reload.getAction());
        assertEquals(app.getPackageName(), reload.getPackage());
        assertNull(shadowOf(app).getNextStartedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Consumes the result screen started by the reload, so the later check sees the one
        // started by the disconnect.
        shadowOf(activity).getNextStartedActivity(); // the result screen of the reload

        click(activity, b.btnStop);
        assertShown(b, b.connectingLayout, b.activeLayout, b.hostInfoLayout); // Disconnecting (ordinal 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Index 1, because the RELOAD broadcast took index 0.
        Intent close = shadowOf(app).getBroadcastIntents().get(1);
        assertEquals("voyager.vpn.CLOSE", close.getAction());
        // After the disconnect the bar draws no filled width.
        assertEquals(0f, filledWidth(b.progressView), 0f);
        assertFalse(ResultVpnActivity.vpnActive);
        assertShown(b, b.defaultLayout, b.layoutStart);
        assertEquals(ResultVpnActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        MainBinding b = activity.binding;

        // Each click goes through the helper, so all four clicks in a row register despite the
        // debounce.
        click(activity, b.btnMenu);
        assertEquals(AboutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(activity, b.btnCheck);
        assertEquals(CheckActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // reportMode is static and set by the button that opened CheckActivity: 0 for btnCheck and
        // 1 for btnHistory.
        assertEquals(0, CheckActivity.reportMode);
        click(activity, b.btnHistory);
        assertEquals(CheckActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, CheckActivity.reportMode);
        click(activity, b.hostListItem);
        assertEquals(HostListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
