/*
 * Shows the result after a VPN state change, picking one of two presentations from the static
 * vpnActive flag when it is created. After checking every required child view and building the
 * binding, it wires five click targets to ResultVpnRouteAction with selectors 0 to 4. It then
 * either shows the connected message and may schedule a VpnDialogDelayTask, or hides the subtitle
 * and service panel and shows the closed message. Both branches fill the list with up to three
 * shuffled hosts. exitVpnPage cancels the scheduled job and, depending on vpnActive, either hands
 * over to InterstitialAdManager or returns straight to MainActivity.
 */
package com.welnenor.reliableway.lkk.activity;


import app.ads.AdStage;
import app.ads.InterstitialAdManager;

import app.analytics.ConfigStore;
import app.analytics.ConnectionCache;
import app.analytics.EventTracker;
import app.analytics.NavigationAction;

import databinding.ResultHistoryBinding;

import app.ui.ActivityClickListener;
import app.ui.BaseActivity;
import app.ui.CityListAdapter;
import app.ui.ResultVpnFinishAction;
import ui.ResultVpnRouteAction;
import app.ui.VpnDialogDelayTask;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.reliableway.lkk.VoyagerApplication;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ResultVpnActivity extends BaseActivity {
    public ResultHistoryBinding binding;
    /**
     * The flag is static, so every instance shares it. It is read in onCreate and again in
     * exitVpnPage, and if it changes between the two, the exit path follows the newer value while
     * the views keep the old one.
     */
    public static boolean vpnActive = false;
    /**
     * Holds the VpnDialogDelayTask job. It is null unless vpnActive was true at creation and the
     * configured delay was not negative.
     */
    public Job connectJob;
    public long startTime;
    /**
     * Receives at most three shuffled hosts in onCreate. The adapter is given the activity rather
     * than this list.
     */
    public final ArrayList recommendList;

    public ResultVpnActivity() {
        recommendList = new ArrayList();
    }

    @Override
    public void onCreate(Bundle hls) {
        super.onCreate(hls);

        // Inflated without a parent so that the root can later be cast to ConstraintLayout and set
        // as the content view.
        View rootView = getLayoutInflater().inflate(2131427362, null, false);
        // As in the report screen, contentId holds the ID being looked up, so a failure reports
        // that exact view.
        int contentId = 2131230837;

        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131230837);
        if (titleText != null) {
            contentId = 2131230878;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131230878);
            if (subtitleText != null) {
                contentId = 2131230979;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131230979);
                if (recyclerView != null) {
                    contentId = 2131231001;
                    LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231001);
                    if (actionLayout != null) {
                        contentId = 2131231002;
                        LinearLayout serviceAction = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231002);
                        if (serviceAction != null) {
                            contentId = 2131231004;
                            LinearLayout reportAction = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231004);
                            if (reportAction != null) {
                                contentId = 2131231009;
                                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, 2131231009);
                                if (icon != null) {
                                    contentId = 2131231013;
                                    ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131231013);
                                    if (statusIcon != null) {
                                        contentId = 2131231024;
                                        LinearLayout servicePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231024);
                                        if (servicePanel != null) {
                                            ConstraintLayout baseView = (ConstraintLayout) rootView;
                                            // Unlike the views above, messageText's ID is written
                                            // to contentId only after its lookup fails, on the
                                            // line after this block. The error message still names
                                            // the right view.
                                            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, 2131231277);
                                            if (messageText != null) {
                                                // This binding takes a different set of views from
                                                // the report screen's, with the root
                                                // ConstraintLayout passed among the children.
                                                this.binding = new ResultHistoryBinding(titleText, subtitleText, recyclerView,
                                                        actionLayout, serviceAction, reportAction, icon, statusIcon,
                                                        servicePanel, baseView, messageText);
                                                setContentView(baseView);

                                                ResultHistoryBinding viewBinding = this.binding;
                                                if (viewBinding != null) {
                                                    // The icon gets selector 0 wrapped in an
                                                    // ActivityClickListener with 7. The other four
                                                    // targets get ResultVpnRouteAction directly with
                                                    // selectors 1 to 4.
                                                    ImageView backImage = (ImageView) viewBinding.icon;
                                                    backImage.setOnClickListener(new ActivityClickListener(this,
                                                            new ResultVpnRouteAction(this, 0), 7));

                                                    viewBinding = this.binding;
                                                    if (viewBinding != null) {
                                                        ((LinearLayout) viewBinding.actionLayout)
                                                                .setOnClickListener(new ResultVpnRouteAction(this, 1));

                                                        viewBinding = this.binding;
                                                        if (viewBinding != null) {
                                                            ((LinearLayout) viewBinding.serviceAction)
                                                                    .setOnClickListener(new ResultVpnRouteAction(this, 2));

                                                            viewBinding = this.binding;
                                                            if (viewBinding != null) {
                                                                ((LinearLayout) viewBinding.reportAction)
                                                                        .setOnClickListener(new ResultVpnRouteAction(this, 3));

                                                                viewBinding = this.binding;
                                                                if (viewBinding != null) {
                                                                    ((TextView) viewBinding.titleText)
                                                                            .setOnClickListener(new ResultVpnRouteAction(this, 4));

                                                                    // The branch is chosen once, from vpnActive at
                                                                    // creation time. Nothing here updates the views if
                                                                    // the flag changes while the screen is open.
                                                                    if (vpnActive) {
                                                                        EventTracker.sendEvent("r1x_7f4z2", null);

                                                                        viewBinding = this.binding;
                                                                        if (viewBinding != null) {
                                                                            ((LinearLayout) viewBinding.actionLayout).setVisibility(8);

                                                                            viewBinding = this.binding;
                                                                            if (viewBinding != null) {
                                                                                ((TextView) viewBinding.messageText)
                                                                                        .setText("Congratulations on successfully activating VPN.");

                                                                                // A negative delay means no task is scheduled. Zero
                                                                                // or more is passed to VpnDialogDelayTask, and the
                                                                                // Job is stored so that exitVpnPage can cancel it.
                                                                                int delay = ConfigStore.getNavigationLimit(NavigationAction.Connected);
                                                                                if (delay >= 0) {
                                                                                    connectJob = BuildersKt.launch(
                                                                                            LifecycleOwnerKt.getLifecycleScope(this),
                                                                                            EmptyCoroutineContext.INSTANCE,
                                                                                            CoroutineStart.DEFAULT,
                                                                                            new VpnDialogDelayTask(delay, this, null));
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        EventTracker.sendEvent("q1p4y_8f6", null);

                                                                        // In the closed branch the subtitle and service
                                                                        // panel are removed (View.GONE), the closed message
                                                                        // is set, and the status image and container
                                                                        // background are swapped. No delayed task is
                                                                        // scheduled in this branch.
                                                                        viewBinding = this.binding;
                                                                        if (viewBinding != null) {
                                                                            ((TextView) viewBinding.subtitleText).setVisibility(8);

                                                                            viewBinding = this.binding;
                                                                            if (viewBinding != null) {
                                                                                ((LinearLayout) viewBinding.servicePanel).setVisibility(8);

                                                                                viewBinding = this.binding;
                                                                                if (viewBinding != null) {
                                                                                    ((TextView) viewBinding.messageText)
                                                                                            .setText("You have successfully closed the service，Looking forward to the next connection.");

                                                                                    viewBinding = this.binding;
                                                                                    if (viewBinding != null) {
                                                                                        ((ImageView) viewBinding.statusIcon).setImageResource(2131558414);

                                                                                        viewBinding = this.binding;
                                                                                        if (viewBinding != null) {
                                                                                            ((ConstraintLayout) viewBinding.container)
                                                                                                    .setBackgroundResource(2131558413);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }

                                                                    // Recommend up to three random hosts
                                                                    ArrayList hostList = new ArrayList();
                                                                    // The hosts are copied before shuffling, so only
                                                                    // this local list is reordered.
                                                                    hostList.addAll(ConnectionCache.getHosts());
                                                                    Collections.shuffle(hostList);

                                                                    // Takes the smaller of the list size and 3. For
                                                                    // example, 4 hosts give 3 picks, 1 host gives 1, and
                                                                    // an empty cache gives an empty subList.
                                                                    int countSelected = hostList.size() >= 3 ? 3 : hostList.size();
                                                                    recommendList.addAll(hostList.subList(0, countSelected));

                                                                    // Vertical scrolling is turned off, so the list does
                                                                    // not scroll inside the screen.
                                                                    LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                                                                        @Override
                                                                        public boolean canScrollVertically() {
                                                                            return false;
                                                                        }
                                                                    };

                                                                    viewBinding = this.binding;
                                                                    if (viewBinding != null) {
                                                                        ((RecyclerView) viewBinding.recyclerView).setLayoutManager(layoutManager);

                                                                        // The adapter is attached after the layout manager
                                                                        // and gets the activity with selector 3.
                                                                        viewBinding = this.binding;
                                                                        if (viewBinding != null) {
                                                                            ((RecyclerView) viewBinding.recyclerView)
                                                                                    .setAdapter(new CityListAdapter(this, 3));
                                                                            // This is the only successful return. Both vpnActive
                                                                            // branches fall through to the list setup before
                                                                            // reaching it.
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                // Thrown when any of the re-read null checks on
                                                // binding above fails.
                                                throw new IllegalStateException("lateinit property binding has not been initialized");
                                            }
                                            // Runs only when the messageText lookup returned null,
                                            // so the exception below names that view.
                                            contentId = 2131231277;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every missing required view ends here, with contentId resolved to its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(contentId)));
    }

    /**
     * Cancels the pending delay task before anything else, so it cannot run after the exit has
     * begun. With vpnActive the exit is logged with the current vpnRunning state and passed to the
     * interstitial step under AdStage.ConnectBack. Otherwise a different event is logged,
     * MainActivity is started with from_type set to 4, and this activity finishes at once.
     */
    public final void exitVpnPage() {
        Job loadJob = this.connectJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }

        if (vpnActive) {
            HashMap analyticsParams = new HashMap();
            String modeValue = VoyagerApplication.vpnRunning ? "bookw" : "dewws";
            analyticsParams.put("kowpa", modeValue);
            EventTracker.sendEvent("j2q5_l8w0", analyticsParams);

            // This branch does not call finish itself. Whatever happens after the ad is left to
            // the ResultVpnFinishAction continuation.
            InterstitialAdManager.showAd(this, AdStage.ConnectBack, new ResultVpnFinishAction(this, 1));
        } else {
            EventTracker.sendEvent("w0k_7m3d2", null);
            // The closed branch skips the ad step and finishes right after starting MainActivity.
            Intent mainIntent = new Intent(this, MainActivity.class).putExtra("from_type", 4);
            startActivity(mainIntent);
            finish();
        }
    }

    /**
     * Back is overridden without calling super, so every back press goes through exitVpnPage.
     */
    public void onBackPressed() {
        exitVpnPage();
    }
}
