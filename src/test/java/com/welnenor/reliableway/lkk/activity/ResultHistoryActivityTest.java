/*
 * Tests ResultHistoryActivity and holds the static helpers the other result-screen tests import:
 * building test hosts, filling ConnectionCache's private static list by reflection, building a
 * config with equal dialog delays, and laying out a recommendation list to click its first row and
 * check the reconnect path. The main test sets VoyagerApplication's static host and timing fields,
 * then checks the texts, the two ticking clocks, and that four cached hosts yield three rows whose
 * first pick reconnects. A second test checks that an organic install sees no prompt dialog even
 * when every delay is zero. The static fields persist across tests, so each test sets what it
 * reads.
 */
package com.welnenor.reliableway.lkk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ConfigStore;
import app.analytics.ConnectionCache;
import app.model.HostEntry;
import app.profile.SelectedProfileHolder;

import com.welnenor.reliableway.lkk.R;
import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.model.DialogModel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = VoyagerApplication.class)
public class ResultHistoryActivityTest {

    static HostEntry host(String city) {
        // The third argument becomes the shown title. For example, host("Japan") appears as "Japan
        // 1" in tv_primary_title.
        return new HostEntry(city, city + "-land", city + " 1", null, "127.0.0.1", "127.0.0.1");
    }

    // ConnectionCache's hosts, as the config fills them (its list is private).
    @SuppressWarnings("unchecked")
    static void cacheHosts(HostEntry... entries) throws Exception {
        // The field is static (read with get(null)), so the cache persists across tests until a
        // test refills it.
        Field field = ConnectionCache.class.getDeclaredField("hosts");
        field.setAccessible(true);
        List<HostEntry> hosts = (List<HostEntry>) field.get(null);
        // The list is cleared and refilled in place, so the instance ConnectionCache holds sees
        // the new entries.
        hosts.clear();
        hosts.addAll(Arrays.asList(entries));
    }

    // A config whose eight dialog delays are all the given seconds.
    static DialogModel dialogsAfter(int seconds) {
        return new DialogModel(true, new DialogModel.Vbbs1(seconds, seconds, seconds, seconds),
                new DialogModel.Nshuw2(seconds, seconds, seconds, seconds), 1);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int imageRes(ImageView view) {
        // The resource id the drawable was created from, for comparison with R.mipmap values.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    // The recommendation rows once laid out, as "city button-text"; then the first one is clicked.
    // The first row is labelled Reconnect; its pick becomes the selected host, and MainActivity connects (from_type 9).
    static void assertReconnects(Activity activity, List<String> rows, HostEntry first) {
        assertEquals(first.city + " Reconnect", rows.get(0));
        assertSame(first, SelectedProfileHolder.profile);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(9, started.getIntExtra("from_type", 0));
        assertTrue(activity.isFinishing());
    }

    static List<String> clickFirstRow(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measuring 1080 pixels wide with an unspecified height, then laying out at the measured
        // height, binds the rows without a window, so getChildCount covers them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.tv_city_name) + " " + text(row, R.id.connect_result_text));
        }
        // Clicking row 0 triggers what assertReconnects checks: the selected profile, the started
        // MainActivity and the finishing screen.
        list.getChildAt(0).performClick();
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void hostTextsThreePicksAPickReconnectsAndTheClockTicks() throws Exception {
        ResultVpnActivity.vpnActive = false; // the rows read "Reconnect" while no result screen is active
        HostEntry[] hosts = {host("Japan"), host("Korea"), host("Singapore"), host("Oslo")};
        cacheHosts(hosts);
        VoyagerApplication.primaryHost = hosts[0];
        VoyagerApplication.secondaryHost = null;
        // 3,723,000 ms is 1 h 2 min 3 s, which tv_date shows as 01:02:03.
        VoyagerApplication.resultTime = 3_723_000L;
        // Started 3,661 s ago, so the duration reads 01:01:01. The total adds accumulatedTime's 60
        // s to give 3,721 s, or 01:02:01. The asserts drop the last digit in case a second passes.
        VoyagerApplication.connectStartTime = System.currentTimeMillis() - 3_661_000L;
        VoyagerApplication.accumulatedTime = 60_000L;
        ResultHistoryActivity activity = Robolectric.buildActivity(ResultHistoryActivity.class).setup().get();

        assertEquals(Arrays.asList("01:02:03", "Japan 1", "--", "--", "--"), Arrays.asList(text(activity, R.id.tv_date),
                text(activity, R.id.tv_primary_title), text(activity, R.id.tv_primary_subtitle),
                text(activity, R.id.tv_secondary_title), text(activity, R.id.tv_secondary_subtitle)));
        // Runs the first queued tick, which fills the duration and total texts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(activity, R.id.tv_duration).startsWith("01:01:0"));
        assertTrue(text(activity, R.id.tv_total).startsWith("01:02:0"));
        // Moving the start to 5 s ago and advancing one second shows that each tick recomputes the
        // duration from connectStartTime, giving 00:00:05 or 00:00:06.
        VoyagerApplication.connectStartTime = System.currentTimeMillis() - 5_000L;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(activity, R.id.tv_duration).startsWith("00:00:0"));

        List<String> rows = clickFirstRow(activity);
        // Four hosts are cached, but the list shows three picks.
        assertEquals(3, rows.size());
        HostEntry first = (HostEntry) activity.shownItems.get(0);
        assertReconnects(activity, rows, first);
    }

    // An organic install (the attribution setting unset) gets no prompt dialog, whatever the config's delays.
    @Test
    public void anOrganicInstallGetsNoPromptDialog() {
        // With every delay at zero, a dialog would be due at once if this install got one.
        ConfigStore.dialogModel = dialogsAfter(0);
        try {
            Robolectric.buildActivity(ResultHistoryActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            // Reset in finally so that later tests see no dialog config.
            ConfigStore.dialogModel = null;
        }
        assertNull(ShadowDialog.getLatestDialog());
    }
}
