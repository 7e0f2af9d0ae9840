package com.welnenor.reliableway.lkk.activity;

import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.cacheHosts;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.clickFirstRow;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.host;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.imageRes;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.ConfigStore;
import app.dialog.PromptDialog;
import app.model.HostEntry;
import app.profile.SelectedProfileHolder;

import com.welnenor.reliableway.lkk.R;
import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.model.DialogModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = VoyagerApplication.class)
public class ResultVpnActivityTest {

    private static ResultVpnActivity open(boolean active) {
        ResultVpnActivity.vpnActive = active;
        return Robolectric.buildActivity(ResultVpnActivity.class).setup().get();
    }

    // Clicks the view (0: none), lets a shown ad close, and names the screen started last with its from_type, and for the
    // check screen its mode.
    private static String route(ResultVpnActivity activity, int id) {
        if (id != 0) {
            activity.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        String screen = started.getComponent().getClassName().replaceAll(".*\\.", "");
        return screen + " " + started.getIntExtra("from_type", -1)
                + (screen.equals("CheckActivity") ? " " + CheckActivity.reportMode : "");
    }

    // Connected: the action row hidden and the success text; with a Connected delay of 0 the prompt shows, and its
    // positive action opens the check screen; a pick switches through MainActivity with from_type 9; the exit goes
    // through the (absent) ad back to MainActivity with from_type 3.
    @Test
    public void connectedVariantPromptPickAndExitThroughTheAd() throws Exception {
        cacheHosts(host("Japan"), host("Korea"));
        ConfigStore.dialogModel = new DialogModel(true, new DialogModel.Vbbs1(-1, -1, -1, 0),
                new DialogModel.Nshuw2(-1, -1, -1, -1), 0);
        ResultVpnActivity activity;
        try {
            activity = open(true);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ConfigStore.dialogModel = null;
        }
        ((PromptDialog) ShadowDialog.getLatestDialog()).positiveAction.get();
        assertEquals("CheckActivity", route(activity, 0).split(" ")[0]);
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, "Congratulations on successfully activating VPN."),
                Arrays.asList(activity.findViewById(R.id.layout_action).getVisibility(),
                        activity.findViewById(R.id.tv_vpn_subtitle).getVisibility(), text(activity, R.id.tv_vpn_message)));
        HostEntry first = (HostEntry) activity.recommendList.get(0);
        assertEquals(first.city + " Switch", clickFirstRow(activity).get(0));
        assertSame(first, SelectedProfileHolder.profile);
        assertEquals("MainActivity 9", route(activity, 0));

        assertEquals("MainActivity 3", route(open(true), R.id.iv_close));
    }

    // Closed: subtitle and service panel hidden, the closed text, image and background; back and the action row return
    // to MainActivity with from_type 4, the two cards open the check screen in report (0) and history (1) mode, the
    // title opens the host list.
    @Test
    public void closedVariantAndItsRoutes() {
        ResultVpnActivity activity = open(false);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Arrays.asList(View.GONE, View.GONE,
                        "You have successfully closed the service\uff0cLooking forward to the next connection.",
                        R.mipmap.img_result_off, R.mipmap.bg_result_off),
                Arrays.asList(activity.findViewById(R.id.tv_vpn_subtitle).getVisibility(),
                        activity.findViewById(R.id.layout_service_panel).getVisibility(), text(activity, R.id.tv_vpn_message),
                        imageRes(activity.findViewById(R.id.iv_back)), shadowOf(root.getBackground()).getCreatedFromResId()));
        assertEquals(Arrays.asList("MainActivity 4", "MainActivity 4", "CheckActivity -1 0", "CheckActivity -1 1",
                        "HostListActivity -1"),
                Arrays.asList(route(activity, R.id.iv_close), route(activity, R.id.layout_action),
                        route(activity, R.id.layout_service_action), route(activity, R.id.layout_report_action),
                        route(activity, R.id.btn_change_server)));
    }
}
