/*
 * Screen that lists the cached hosts in a RecyclerView and lets the user pick one, after which it
 * opens MainActivity and closes itself. onCreate binds the views, wires the back button and
 * another image to click listeners, copies ConnectionCache's hosts into the hosts list and
 * attaches a CityListAdapter. Pressing Back logs an event, then calls InterstitialAdManager.showAd
 * for the HostBack stage with a HostBackCallback.
 */
package com.welnenor.reliableway.lkk.activity;

import kotlin.jvm.internal.Intrinsics;

import layouts.LayoutBinding;

import callbacks.HostBackCallback;

import app.ui.ActivityClickListener;
import app.ui.BaseActivity;
import app.ui.CityListAdapter;
import app.ui.HostListClickListener;

import app.ads.AdStage;
import app.ads.InterstitialAdManager;

import control.ConnectionManager;

import app.analytics.ConnectionCache;
import app.analytics.EventTracker;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.reliableway.lkk.VoyagerApplication;

import appcontext.AppContext;

import app.model.HostEntry;

import app.profile.SelectedProfileHolder;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;

public final class HostListActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    public LayoutBinding binding;
    public long lastUpdateTime;
    /**
     * Filled in onCreate from ConnectionCache.getHosts() before the adapter is attached.
     */
    public final ArrayList<HostEntry> hosts = new ArrayList<>();

    /**
     * A null entry means no specific host, so the default is chosen through
     * VoyagerApplication.selectDefaultHost(); otherwise the entry becomes
     * SelectedProfileHolder.profile. Both paths call ConnectionManager.reset() first, then start
     * MainActivity with from_type 9 and finish this screen so it does not stay on the back stack.
     */
    public final void selectHost(HostEntry hostEntry) {
        EventTracker.sendEvent("l7c2x_8m1", null);
        if (hostEntry == null) {
            ConnectionManager.reset();
            VoyagerApplication.selectDefaultHost();
        } else {
            ConnectionManager.reset();
            Application application = AppContext.application;
            SelectedProfileHolder.profile = hostEntry;
        }
        startActivity(new Intent(this, MainActivity.class).putExtra("from_type", 9));
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back goes through handleBack, so the ad step runs instead of the default finish.
        handleBack();
    }

    public final void handleBack() {
        HashMap hashMap = new HashMap();
        // The event parameter records, as one of two fixed codes, whether the VPN was running when
        // Back was pressed.
        hashMap.put("kowpa", VoyagerApplication.vpnRunning ? "bookw" : "dewws");
        EventTracker.sendEvent("w5k3p0_d9", hashMap);
        // This method does not finish the activity; what happens after the ad is left to
        // HostBackCallback, which is created with this activity and 3.
        InterstitialAdManager.showAd(this, AdStage.HostBack, new HostBackCallback(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131427357, null, false);
        // i follows the ID currently being looked up, so the exception at the end reports the
        // missing view by name.
        int i = 2131230833;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131230833);
        if (imageView != null) {
            i = 2131230979;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131230979);
            if (recyclerView != null) {
                i = 2131230982;
                // This view and the next must be present but are not stored in the binding.
                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131230982)) != null) {
                    i = 2131231009;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131231009)) != null) {
                        i = 2131231013;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131231013);
                        if (imageView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // The argument order makes the first ImageView firstView, the
                            // RecyclerView secondView and the back ImageView thirdView, matching
                            // the casts used below.
                            this.binding = new LayoutBinding(constraintLayout, imageView, recyclerView, imageView2, 10);
                            setContentView(constraintLayout);
                            LayoutBinding viewBindings = this.binding;
                            if (viewBindings == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView imageView3 = (ImageView) viewBindings.thirdView;
                            Intrinsics.checkNotNullExpressionValue(imageView3, "ivBack");
                            // The back button's HostListClickListener is wrapped in an
                            // ActivityClickListener rather than set directly.
                            imageView3.setOnClickListener(new ActivityClickListener(this, new HostListClickListener(this, 0), 0));
                            LayoutBinding viewBindings2 = this.binding;
                            if (viewBindings2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) viewBindings2.firstView).setOnClickListener(new HostListClickListener(this, 1));
                            // Hosts are copied in before the adapter is created, so they are
                            // already in the list when the adapter is attached.
                            this.hosts.addAll(ConnectionCache.getHosts());
                            LayoutBinding viewBindings3 = this.binding;
                            if (viewBindings3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RecyclerView) viewBindings3.secondView).setLayoutManager(new LinearLayoutManager(this));
                            LayoutBinding viewBindings4 = this.binding;
                            if (viewBindings4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RecyclerView) viewBindings4.secondView).setAdapter(new CityListAdapter(this, 0));
                            EventTracker.sendEvent("t2n5_b7f1", null);
                            EventTracker.sendEvent("z4v_9q0r3", null);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
