package com.welnenor.reliableway.lkk.activity;

import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.cacheHosts;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.assertReconnects;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.clickFirstRow;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.host;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.imageRes;
import static com.welnenor.reliableway.lkk.activity.ResultHistoryActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.model.HostEntry;

import callback.ViewBinder;

import com.welnenor.reliableway.lkk.R;
import com.welnenor.reliableway.lkk.VoyagerApplication;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = VoyagerApplication.class)
public class ResultReportActivityTest {

    private static List<Object> shown(ResultReportActivity activity) {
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
        VoyagerApplication.currentHost = null;
        ResultReportActivity activity = Robolectric.buildActivity(ResultReportActivity.class).setup().get();
        assertEquals(Arrays.asList("--", "--", R.mipmap.flag_default), shown(activity));

        activity.loadData(new ViewBinder(new HostEntry("Tokyo", "Japan", "JP 1", null, "127.0.0.9", "127.0.0.9")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Tokyo", "Japan", R.mipmap.flag_japan), shown(activity));

        List<String> rows = clickFirstRow(activity);
        assertEquals(2, rows.size());
        HostEntry first = (HostEntry) activity.recommendList.get(0);
        assertReconnects(activity, rows, first);
    }
}
