/*
 * Shows a result screen: onCreate inflates and checks the layout, then fills it from static state
 * in VoyagerApplication (a result time and two host entries) and from up to three randomly picked
 * cached hosts shown in a non-scrolling list. It also starts a clock coroutine and, when three
 * attribution flags hold and a navigation limit is non-negative, a delayed dialog task whose Job
 * is kept in historyJob. handleBack, also reached from the system back key, cancels that job, logs
 * an event and hands over to the interstitial ad flow. openMain stores the chosen host or falls
 * back to the default profile, opens MainActivity and finishes this screen.
 */
package com.welnenor.reliableway.lkk.activity;

import kotlin.jvm.internal.Intrinsics;






import app.ads.AdStage;
import app.ads.InterstitialAdManager;
import app.analytics.ConfigStore;
import app.analytics.ConnectionCache;
import app.analytics.EventTracker;
import app.analytics.NavigationAction;
import app.analytics.UserAttribution;
import app.ui.ActivityClickListener;
import app.ui.BaseActivity;
import app.ui.CityListAdapter;
import app.ui.HistoryClockTask;
import app.ui.HistoryDialogDelayTask;
import app.ui.HistoryLambda;
import app.ui.ResultHistoryClickListener;
import ui.ServiceLocator;

import databinding.ResultHistoryBinding;

import core.AppContext;

import app.model.HostEntry;

import app.profile.SelectedProfileHolder;

import kotlin.Lazy;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import kotlin.LazyKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.reliableway.lkk.VoyagerApplication;

import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ResultHistoryActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Hosts chosen for the list in onCreate, at most three and in shuffled order; the field is
     * final, so it is only ever appended to.
     */
    public final ArrayList shownItems = new ArrayList();
    public long startTime;
    public ResultHistoryBinding binding;
    /**
     * Set only when the delayed dialog task is launched in onCreate and null otherwise, which
     * handleBack checks before cancelling.
     */
    public Job historyJob;
    /**
     * Formatter from ServiceLocator, built on first use and then reused; onCreate casts its value
     * to SimpleDateFormat, so the supplier must yield one.
     */
    public final Lazy<Object> dateFormat = LazyKt.lazy(ServiceLocator.DATE_FORMAT);

    public final void handleBack() {
        // Cancelling first keeps the delayed dialog task from firing after leaving has begun.
        Job job = this.historyJob;
        if (job != null) {
            job.cancel(null);
        }

        // Log back action
        HashMap data = new HashMap();
        // The single event parameter carries one of two fixed codes, chosen by
        // VoyagerApplication.vpnRunning.
        data.put("kowpa", VoyagerApplication.vpnRunning ? "bookw" : "dewws");
        EventTracker.sendEvent("y2t_8j9l0", data);

        HashMap adMap = InterstitialAdManager.loadedAds;
        // What happens after the back-stage ad is decided by the HistoryLambda callback (case 1),
        // not by this method.
        InterstitialAdManager.showAd(this, AdStage.ActionBack, new HistoryLambda(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every listed id is checked even when its view is not kept, so a layout missing any of
        // them fails here with that id's resource name rather than later.
        View root = getLayoutInflater().inflate(2131427360, null, false);
        TextView titleText = (TextView) requireView(root, 2131230831);
        LinearLayout contentLayout = (LinearLayout) requireView(root, 2131230836);
        RecyclerView recyclerView = (RecyclerView) requireView(root, 2131230979);
        requireView(root, 2131231003);
        requireView(root, 2131231005);
        requireView(root, 2131231009);
        ImageView ivBack = (ImageView) requireView(root, 2131231013);
        requireView(root, 2131231281);
        requireView(root, 2131231301);
        requireView(root, 2131231302);
        requireView(root, 2131231303);
        TextView detailText1 = (TextView) requireView(root, 2131231304);
        TextView detailText2 = (TextView) requireView(root, 2131231305);
        TextView detailText3 = (TextView) requireView(root, 2131231306);
        requireView(root, 2131231308);
        requireView(root, 2131231309);
        requireView(root, 2131231310);
        requireView(root, 2131231311);
        TextView detailText4 = (TextView) requireView(root, 2131231312);
        TextView detailText5 = (TextView) requireView(root, 2131231313);
        TextView detailText6 = (TextView) requireView(root, 2131231315);
        requireView(root, 2131231316);
        TextView detailText7 = (TextView) requireView(root, 2131231317);
        requireView(root, 2131231324);
        requireView(root, 2131231329);
        requireView(root, 2131231330);
        ConstraintLayout constraintLayout = (ConstraintLayout) root;
        // Only the twelve views passed here can be reached through the binding afterwards.
        this.binding = new ResultHistoryBinding(constraintLayout, titleText, contentLayout, recyclerView,
                ivBack, detailText1, detailText2, detailText3, detailText4,
                detailText5, detailText6, detailText7);
        setContentView(constraintLayout);

        // Logged once per creation with no parameters, after the content view is set.
        EventTracker.sendEvent("f1d7p_4m6", null);

        ResultHistoryBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View imageView = (ImageView) viewBinding2.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        imageView.setOnClickListener(new ActivityClickListener(this, new ResultHistoryClickListener(this, 0), 3));

        // Date reads resultTime as milliseconds since the epoch.
        Date date = new Date(VoyagerApplication.resultTime);
        ResultHistoryBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String format = ((SimpleDateFormat) this.dateFormat.getValue()).format(date);
        ((TextView) viewBinding3.tvDate).setText(format);

        ResultHistoryBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HostEntry hostEntry = VoyagerApplication.primaryHost;
        String str = "--";
        // The assignment inside the condition reads the title; if the host is missing or its title
        // is null, the text falls back to "--". The same pattern repeats below for the subtitle
        // and for the secondary host.
        if (hostEntry == null || (str = hostEntry.title) == null) {
            str = "--";
        }
        ((TextView) viewBinding4.tvPrimaryTitle).setText(str);

        ResultHistoryBinding viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HostEntry hostEntry2 = VoyagerApplication.primaryHost;
        String str2 = "--";
        if (hostEntry2 == null || (str2 = hostEntry2.subtitle) == null) {
            str2 = "--";
        }
        ((TextView) viewBinding5.tvPrimarySubtitle).setText(str2);

        ResultHistoryBinding viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HostEntry hostEntry3 = VoyagerApplication.secondaryHost;
        String str3 = "--";
        if (hostEntry3 == null || (str3 = hostEntry3.title) == null) {
            str3 = "--";
        }
        ((TextView) viewBinding6.tvSecondaryTitle).setText(str3);

        ResultHistoryBinding viewBinding7 = this.binding;
        if (viewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HostEntry hostEntry4 = VoyagerApplication.secondaryHost;
        String str4 = "--";
        if (hostEntry4 == null || (str4 = hostEntry4.subtitle) == null) {
            str4 = "--";
        }
        ((TextView) viewBinding7.tvSecondarySubtitle).setText(str4);

        ResultHistoryBinding viewBinding8 = this.binding;
        if (viewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding8.actionButton).setOnClickListener(new ResultHistoryClickListener(this, 1));

        ResultHistoryBinding viewBinding9 = this.binding;
        if (viewBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) viewBinding9.actionLayout).setOnClickListener(new ResultHistoryClickListener(this, 2));

        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Runs on the main dispatcher inside the lifecycle scope, so the clock task may touch
        // views and is cancelled when the activity is destroyed.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HistoryClockTask(this, null));

        // Get hosts from ConnectionCache and shuffle
        ArrayList hosts = new ArrayList();
        // The hosts are copied into a local list, so the shuffle reorders only this copy and not
        // what ConnectionCache returned.
        hosts.addAll(ConnectionCache.getHosts());
        Collections.shuffle(hosts);

        // Take first n items (n = min(hosts.size(), 3))
        int n = hosts.size() >= 3 ? 3 : hosts.size();
        // subList is a view of the local list, and addAll copies its elements, so shownItems does
        // not depend on hosts afterwards.
        this.shownItems.addAll(hosts.subList(0, n));

        // Vertical scrolling is turned off for this list, so its rows do not scroll inside the
        // RecyclerView.
        RecyclerView.LayoutManager lm = new LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        };
        ResultHistoryBinding viewBinding10 = this.binding;
        if (viewBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) viewBinding10.recyclerView).setLayoutManager(lm);

        CityListAdapter adapter = new CityListAdapter(this, 1);
        ResultHistoryBinding viewBinding11 = this.binding;
        if (viewBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) viewBinding11.recyclerView).setAdapter(adapter);

        // Start the delayed history task only when all attribution flags are set
        if (UserAttribution.tagMatched && UserAttribution.eligible && UserAttribution.verified) {
            Lazy settings = ConfigStore.settings;
            // A negative limit starts no delayed task and leaves historyJob null; otherwise the
            // limit is handed to the task.
            int limit = ConfigStore.getNavigationLimit(NavigationAction.History);
            if (limit >= 0) {
                // EmptyCoroutineContext adds nothing, so the task runs on the lifecycle scope's
                // default dispatcher; its Job is kept so handleBack can cancel it.
                this.historyJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryDialogDelayTask(limit, this, null));
            }
        }
    }

    // Looks up a required child view and fails with its resource name when it is missing
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            String s = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(s);
        }
        return found;
    }

    public final void openMain(HostEntry hostEntry) {
        // A null entry resets the host choice and switches to the default profile; a non-null
        // entry also resets the choice and then becomes the selected profile.
        if (hostEntry == null) {
            VoyagerApplication voyagerApp = VoyagerApplication.instance;
            VoyagerApplication.resetHostChoice();
            VoyagerApplication.useDefaultProfile();
        } else {
            VoyagerApplication voyagerApp = VoyagerApplication.instance;
            VoyagerApplication.resetHostChoice();
            Application ctx = AppContext.application;
            SelectedProfileHolder.profile = hostEntry;
        }
        // Passes the extra from_type = 9 for MainActivity to read, and finish() closes this screen
        // after the launch so it is not left beneath MainActivity.
        startActivity(new Intent(this, (Class<?>) MainActivity.class).putExtra("from_type", 9));
        finish();
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the default back behaviour does not run here; the system back
        // key takes the same cancel, log and ad path as handleBack.
        handleBack();
    }
}
