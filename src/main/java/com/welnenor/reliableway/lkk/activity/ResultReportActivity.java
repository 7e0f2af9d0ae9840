/*
 * Shows a result screen for the current host. It inflates a layout, checks that every required
 * child view exists, fills in the host's city, country and flag icon, and lists up to three
 * randomly chosen hosts from ConnectionCache. From onCreate to onDestroy the activity sits in
 * ObserverHolder.observers, and as a SplashCallback its loadData starts a ReportLoadTask in the
 * lifecycle scope. When all three UserAttribution flags hold and the configured report delay is
 * not negative, onCreate schedules a ReportDialogDelayTask and keeps its Job in loadJob. Leaving
 * through back or exitReport cancels that job, logs the exit with the VPN state and passes control
 * to InterstitialAdManager.
 */
package com.welnenor.reliableway.lkk.activity;



import app.ads.AdStage;
import app.ads.InterstitialAdManager;

import app.analytics.ConfigStore;
import app.analytics.ConnectionCache;
import app.analytics.EventTracker;
import app.analytics.ReportAction;
import app.analytics.UserAttribution;

import callback.ObserverHolder;
import callback.SplashCallback;
import callback.ViewBinder;

import databinding.ResultHistoryBinding;

import logging.AppLogger;

import app.ui.ActivityClickListener;
import app.ui.BaseActivity;
import app.ui.CityListAdapter;
import app.ui.ReportClickListener;
import app.ui.ReportLambda;
import app.ui.ReportDialogDelayTask;
import ui.ReportLoadTask;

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
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ResultReportActivity extends BaseActivity implements SplashCallback {
    /**
     * Set once in onCreate, after every required view lookup has succeeded. All later view access
     * goes through it, and each use re-reads the field and checks it for null before touching a
     * view.
     */
    public ResultHistoryBinding binding;
    /**
     * Holds the delayed dialog task started in onCreate. It stays null when any attribution flag
     * is false or the configured delay is negative, which is why exitReport checks it for null
     * before cancelling.
     */
    public Job loadJob;
    public long startTime;
    /**
     * Appended to in onCreate with at most three shuffled hosts, and nothing in this class clears
     * it. CityListAdapter is given the activity itself rather than this list.
     */
    public final ArrayList recommendList;
    public static final int DEFAULT_MODE = 0;
    public final ObserverHolder observerHolder = new ObserverHolder();

    public ResultReportActivity() {
        recommendList = new ArrayList();
    }

    @Override
    public void loadData(ViewBinder attribution) {
        // Called through the SplashCallback interface. It launches ReportLoadTask on the main
        // dispatcher inside this activity's lifecycle scope, so the task may touch views and is
        // cancelled when the activity is destroyed. The returned Job is not stored, so exitReport
        // does not cancel this task the way it cancels loadJob.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                new ReportLoadTask(this, attribution, null));
    }

    @Override
    public void onStateChange(AppLogger ref) {
    }

    @Override
    public void onCreate(Bundle hls) {
        super.onCreate(hls);

        // The layout is inflated without attaching it to a parent so that the root can be cast to
        // ConstraintLayout further down and handed to setContentView.
        View rootView = getLayoutInflater().inflate(2131427361, null, false);
        // contentId always holds the ID of the view about to be looked up, so when a lookup fails
        // the NullPointerException at the end names exactly that view. For example, if the
        // RecyclerView lookup returns null, contentId is 2131230979 at the throw and that ID's
        // resource name goes into the message.
        int contentId = 2131230836;

        // Each required child is checked in turn, and the nest stops at the first one that is
        // missing. Views that are only checked and not kept must still exist, or the screen fails
        // to load.
        LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131230836);
        if (actionLayout != null) {
            contentId = 2131230979;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131230979);
            if (recyclerView != null) {
                contentId = 2131230997;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131230997);
                if (titleText != null) {
                    contentId = 2131230998;
                    // Checked for presence only; this view is not passed to the binding.
                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131230998) != null) {
                        contentId = 2131231005;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231005) != null) {
                            contentId = 2131231008;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231008) != null) {
                                contentId = 2131231009;
                                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131231009) != null) {
                                    contentId = 2131231010;
                                    if ((ImageView) ViewBindings.findChildViewById(rootView, 2131231010) != null) {
                                        contentId = 2131231011;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231011) != null) {
                                            contentId = 2131231013;
                                            ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131231013);
                                            if (statusIcon != null) {
                                                contentId = 2131231035;
                                                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131231035) != null) {
                                                    contentId = 2131231100;
                                                    ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, 2131231100);
                                                    if (icon != null) {
                                                        contentId = 2131231101;
                                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131231101);
                                                        if (subtitleText != null) {
                                                            contentId = 2131231102;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131231102) != null) {
                                                                contentId = 2131231219;
                                                                TextView serviceText = (TextView) ViewBindings.findChildViewById(rootView, 2131231219);
                                                                if (serviceText != null) {
                                                                    contentId = 2131231220;
                                                                    if ((ImageView) ViewBindings.findChildViewById(rootView, 2131231220) != null) {
                                                                        contentId = 2131231221;
                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131231221) != null) {
                                                                            contentId = 2131231222;
                                                                            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, 2131231222);
                                                                            if (messageText != null) {
                                                                                contentId = 2131231223;
                                                                                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131231223) != null) {
                                                                                    contentId = 2131231308;
                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131231308) != null) {
                                                                                        contentId = 2131231314;
                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131231314) != null) {
                                                                                            contentId = 2131231323;
                                                                                            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, 2131231323);
                                                                                            if (descriptionText != null) {
                                                                                                contentId = 2131231324;
                                                                                                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131231324) != null) {
                                                                                                    contentId = 2131231326;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131231326) != null) {
                                                                                                        contentId = 2131231329;
                                                                                                        // servicePanel and container are fetched as plain
                                                                                                        // View and passed to the binding without a cast.
                                                                                                        View servicePanel = ViewBindings.findChildViewById(rootView, 2131231329);
                                                                                                        if (servicePanel != null) {
                                                                                                            contentId = 2131231330;
                                                                                                            View container = ViewBindings.findChildViewById(rootView, 2131231330);
                                                                                                            if (container != null) {
                                                                                                                // Reached only when every lookup above has
                                                                                                                // succeeded. The inflated root becomes both the
                                                                                                                // content view and the first argument of the
                                                                                                                // binding.
                                                                                                                ConstraintLayout baseView = (ConstraintLayout) rootView;
                                                                                                                this.binding = new ResultHistoryBinding(baseView, actionLayout, recyclerView, titleText, statusIcon, icon, subtitleText, serviceText, messageText, descriptionText, servicePanel, container);
                                                                                                                setContentView(baseView);
                                                                                                                // The activity registers only after the binding and
                                                                                                                // content view exist. onDestroy removes it again, so
                                                                                                                // the entry lasts as long as the activity.
                                                                                                                ObserverHolder.observers.add(this);

                                                                                                                // Logged once per onCreate, before any view is
                                                                                                                // filled.
                                                                                                                EventTracker.sendEvent("hdns_02_q", null);

                                                                                                                // This placeholder is shown when the host or one of
                                                                                                                // its fields is missing. It is later reused as the
                                                                                                                // key for the flag lookup.
                                                                                                                String connectedLabel = "--";
                                                                                                                ResultHistoryBinding viewBinding = this.binding;
                                                                                                                if (viewBinding != null) {
                                                                                                                    // currentHost is read again for each field, so city
                                                                                                                    // and country fall back to "--" independently. For
                                                                                                                    // example, a host with country "Japan" and no city
                                                                                                                    // shows "--" as the title and "Japan" as the
                                                                                                                    // subtitle.
                                                                                                                    String city = VoyagerApplication.currentHost != null
                                                                                                                            ? VoyagerApplication.currentHost.city : null;
                                                                                                                    if (city == null) {
                                                                                                                        city = connectedLabel;
                                                                                                                    }
                                                                                                                    ((TextView) viewBinding.titleText).setText(city);

                                                                                                                    // Each step re-reads this.binding and checks it. If
                                                                                                                    // any check fails, control drops out of the nest to
                                                                                                                    // the IllegalStateException below.
                                                                                                                    viewBinding = this.binding;
                                                                                                                    if (viewBinding != null) {
                                                                                                                        String countryName = VoyagerApplication.currentHost != null
                                                                                                                                ? VoyagerApplication.currentHost.country : null;
                                                                                                                        if (countryName == null) {
                                                                                                                            countryName = connectedLabel;
                                                                                                                        }
                                                                                                                        ((TextView) viewBinding.subtitleText).setText(countryName);

                                                                                                                        viewBinding = this.binding;
                                                                                                                        if (viewBinding != null) {
                                                                                                                            String currentCountry = VoyagerApplication.currentHost != null
                                                                                                                                    ? VoyagerApplication.currentHost.country : null;
                                                                                                                            // connectedLabel is overwritten only when the
                                                                                                                            // country is non-null. A missing host therefore
                                                                                                                            // leaves it as "--", which matches no case below and
                                                                                                                            // keeps the default icon.
                                                                                                                            if (currentCountry != null) {
                                                                                                                                connectedLabel = currentCountry;
                                                                                                                            }

                                                                                                                            // Country flag for the known locations, generic icon otherwise
                                                                                                                            int iconRes = 2131558418;
                                                                                                                            // The switch dispatches on the label's hashCode and
                                                                                                                            // then confirms with equals, because different
                                                                                                                            // strings can share a hash. Only the exact strings
                                                                                                                            // "Japan", "Korea" and "Singapore" change the icon,
                                                                                                                            // so "japan" or "Korea " keeps the default.
                                                                                                                            switch (connectedLabel.hashCode()) {
                                                                                                                                case 71341030:
                                                                                                                                    if (connectedLabel.equals("Japan")) {
                                                                                                                                        iconRes = 2131558415;
                                                                                                                                    }
                                                                                                                                    break;
                                                                                                                                case 72683658:
                                                                                                                                    if (connectedLabel.equals("Korea")) {
                                                                                                                                        iconRes = 2131558416;
                                                                                                                                    }
                                                                                                                                    break;
                                                                                                                                case 499614468:
                                                                                                                                    if (connectedLabel.equals("Singapore")) {
                                                                                                                                        iconRes = 2131558417;
                                                                                                                                    }
                                                                                                                                    break;
                                                                                                                            }

                                                                                                                            ((ImageView) viewBinding.icon).setImageResource(iconRes);

                                                                                                                            viewBinding = this.binding;
                                                                                                                            if (viewBinding != null) {
                                                                                                                                ((LinearLayout) viewBinding.actionLayout)
                                                                                                                                        .setOnClickListener(new ReportClickListener(this, 0));

                                                                                                                                viewBinding = this.binding;
                                                                                                                                if (viewBinding != null) {
                                                                                                                                    ImageView backImage = (ImageView) viewBinding.statusIcon;
                                                                                                                                    // This image gets a ReportClickListener with
                                                                                                                                    // selector 1 wrapped inside an ActivityClickListener
                                                                                                                                    // together with 5, unlike actionLayout, which gets
                                                                                                                                    // its listener unwrapped.
                                                                                                                                    backImage.setOnClickListener(new ActivityClickListener(this,
                                                                                                                                            new ReportClickListener(this, 1), 5));

                                                                                                                                    // Recommend up to three random hosts
                                                                                                                                    ArrayList hostList = new ArrayList();
                                                                                                                                    // The hosts are copied into a new local list, so the
                                                                                                                                    // shuffle reorders only hostList and not whatever
                                                                                                                                    // collection getHosts returned.
                                                                                                                                    hostList.addAll(ConnectionCache.getHosts());
                                                                                                                                    Collections.shuffle(hostList);

                                                                                                                                    // Takes the smaller of the list size and 3. With 5
                                                                                                                                    // hosts it picks 3, with 2 hosts it picks 2, and
                                                                                                                                    // with none subList(0, 0) gives an empty list, so an
                                                                                                                                    // empty cache does not fail.
                                                                                                                                    int countSelected = hostList.size() >= 3 ? 3 : hostList.size();
                                                                                                                                    recommendList.addAll(hostList.subList(0, countSelected));

                                                                                                                                    // Vertical scrolling is turned off for this layout
                                                                                                                                    // manager, so the RecyclerView does not scroll
                                                                                                                                    // inside the screen.
                                                                                                                                    LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                                                                                                                                        @Override
                                                                                                                                        public boolean canScrollVertically() {
                                                                                                                                            return false;
                                                                                                                                        }
                                                                                                                                    };

                                                                                                                                    viewBinding = this.binding;
                                                                                                                                    if (viewBinding != null) {
                                                                                                                                        ((RecyclerView) viewBinding.recyclerView).setLayoutManager(layoutManager);

                                                                                                                                        // The layout manager is set before the adapter is
                                                                                                                                        // attached. CityListAdapter gets the activity and
                                                                                                                                        // the selector 2.
                                                                                                                                        viewBinding = this.binding;
                                                                                                                                        if (viewBinding != null) {
                                                                                                                                            ((RecyclerView) viewBinding.recyclerView)
                                                                                                                                                    .setAdapter(new CityListAdapter(this, 2));

                                                                                                                                            // All three UserAttribution flags must be true. If
                                                                                                                                            // any one is false, no delayed task is scheduled and
                                                                                                                                            // loadJob stays null.
                                                                                                                                            boolean canShow = UserAttribution.tagMatched &&
                                                                                                                                                    UserAttribution.eligible && UserAttribution.verified;
                                                                                                                                            if (canShow) {
                                                                                                                                                // The configured value becomes the delay of
                                                                                                                                                // ReportDialogDelayTask. A negative value skips
                                                                                                                                                // scheduling entirely, while zero still schedules
                                                                                                                                                // the task.
                                                                                                                                                int delay = ConfigStore.getReportLimit(ReportAction.Report);
                                                                                                                                                if (delay >= 0) {
                                                                                                                                                    // Launched in the lifecycle scope with an empty
                                                                                                                                                    // context, so it runs on that scope's main
                                                                                                                                                    // dispatcher and is cancelled on destroy. Keeping
                                                                                                                                                    // the Job lets exitReport cancel it earlier.
                                                                                                                                                    loadJob = BuildersKt.launch(
                                                                                                                                                            LifecycleOwnerKt.getLifecycleScope(this),
                                                                                                                                                            EmptyCoroutineContext.INSTANCE,
                                                                                                                                                            CoroutineStart.DEFAULT,
                                                                                                                                                            new ReportDialogDelayTask(delay, this, null));
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            // This is the normal exit from onCreate. Every path
                                                                                                                                            // that skips it ends in one of the exceptions below.
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }

                                                                                                                // Thrown when any of the null checks on binding
                                                                                                                // above fails.
                                                                                                                throw new IllegalStateException("lateinit property binding has not been initialized");
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when a required view lookup returned null. getResourceName turns the ID left in
        // contentId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(contentId)));
    }

    public void onDestroy() {
        // The activity leaves the observer list before the base class runs its own teardown,
        // undoing the registration made in onCreate.
        ObserverHolder.observers.remove(this);
        super.onDestroy();
    }

    /**
     * Leaves the screen in a fixed order. It first acts on loadJob if a task was scheduled, then
     * logs the exit with the VPN state, then hands over to the interstitial manager with a
     * ReportLambda.
     */
    public final void exitReport() {
        // The pending delay task is cancelled first, so it does not run once the exit has begun.
        // Cancelling a job that has already finished does nothing.
        Job loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        HashMap analyticsParams = new HashMap();
        // The logged value reflects vpnRunning at exit time, not at creation.
        String modeValue = VoyagerApplication.vpnRunning ? "bookw" : "dewws";
        analyticsParams.put("kowpa", modeValue);
        // The map holds a single entry, so the event carries exactly one parameter.
        EventTracker.sendEvent("jhh_2_os_2", analyticsParams);

        // The activity does not finish here. What follows the ad step is left to the ReportLambda
        // passed as the continuation, and AdStage.ActionBack marks the stage.
        InterstitialAdManager.showAd(this, AdStage.ActionBack, new ReportLambda(this, 1));
    }

    /**
     * Back is overridden without calling super, so back never finishes the activity directly and
     * always goes through exitReport.
     */
    public void onBackPressed() {
        exitReport();
    }
}
