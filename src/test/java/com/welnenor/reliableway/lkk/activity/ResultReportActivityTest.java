/*
 * Tests ResultReportActivity with the install-attribution setting fixed to "campaign" for the
 * whole class, reusing ResultHistoryActivityTest's helpers. The first test checks the "--"
 * placeholders and the default flag when there is no current host, then the city, country and flag
 * after loadData delivers a host, then the two recommendation rows and the reconnect path through
 * MainActivity. The second test checks that the prompt dialog is absent at one second and showing
 * once the two-second delay has passed. The setting is cleared after the class, so later test
 * classes see an organic install.
 */
package com.welnenor.reliableway.lkk.activity;

import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.cacheHosts;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.dialogsAfter;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.assertReconnects;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.clickFirstRow;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.host;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.imageRes;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.analytics.ConfigStore;
import app.dialog.PromptDialog;
import app.model.HostEntry;

import attribution.InstallAttribution;

import callback.ViewBinder;

import com.welnenor.reliableway.lkk.R;
import com.welnenor.reliableway.lkk.VoyagerApplication;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = VoyagerApplication.class)
public class ResultReportActivityTest {

    // Given before the app starts, as a host's -D: the install-attribution service answers "campaign".
    @BeforeClass
    public static void campaignInstall() {
        System.setProperty(InstallAttribution.SETTING, "campaign");
    }

    @AfterClass
    public static void organicAgain() {
        // Clearing the property restores the unset state that ResultHistoryActivityTest's
        // organic-install test expects.
        System.clearProperty(InstallAttribution.SETTING);
    }

    private static List<Object> shown(ResultReportActivity activity) {
        // City text, country text and the flag's source resource id go into one list, so a single
        // assertEquals covers all three.
        return Arrays.asList(text(activity, R.id.tv_report_city), text(activity, R.id.tv_report_country),
                imageRes(activity.findViewById(R.id.iv_report_flag)));
    }

    // No host shows "--" and the generic flag; a tunnel that comes up (loadData) shows its host; two cached hosts give
    // two picks, and a pick reconnects through MainActivity with from_type 9.
    @Test
    public void hostTextsOrDashesPicksAndAPickReconnects() throws Exception {
        ResultVpnActivity.vpnActive = false; // the rows read "Reconnect" while no result screen is active
        HostEntry korea = host("Korea");
        cacheHosts(korea, host("Oslo"));
        // With no current host the report shows its placeholders.
        VoyagerApplication.currentHost = null;
        ResultReportActivity activity = Robolectric.buildActivity(ResultReportActivity.class).setup().get();
        assertEquals(Arrays.asList("--", "--", R.mipmap.flag_default), shown(activity));

        // The new host arrives wrapped in a ViewBinder, the same way a tunnel coming up delivers
        // it.
        activity.loadData(new ViewBinder(new HostEntry("Tokyo", "Japan", "JP 1", null, "127.0.0.9", "127.0.0.9")));
        // The activity applies the host on the main looper, so the queue is idled before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The host's country "Japan" selects flag_japan in place of the default flag.
        assertEquals(Arrays.asList("Tokyo", "Japan", R.mipmap.flag_japan), shown(activity));

        List<String> rows = clickFirstRow(activity);
        // Two cached hosts produce exactly two rows.
        assertEquals(2, rows.size());
        HostEntry first = (HostEntry) activity.recommendList.get(0);
        assertReconnects(activity, rows, first);
    }

    // A campaign install gets the report's prompt dialog once the config's Report delay has passed.
    @Test
    public void aCampaignInstallShowsThePromptDialogAfterTheReportDelay() {
        // Every delay is two seconds, so the report's delay is two seconds.
        ConfigStore.dialogModel = dialogsAfter(2);
        try {
            Robolectric.buildActivity(ResultReportActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // One second in, the delay has not passed and no dialog exists.
            assertNull(ShadowDialog.getLatestDialog());
            // The second idle reaches the two-second mark, when the dialog shows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            ConfigStore.dialogModel = null;
        }
        // Checked after the config is reset: the dialog was already shown, so the reset does not
        // affect it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PromptDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
