/*
 * One click listener shared by several screens: the action number selects which activity type and
 * model type the stored fields are cast to. A mismatch between action, activity and model raises a
 * ClassCastException. Most actions throttle taps before forwarding them to a wrapped listener; the
 * others select a host, open a profile, or switch the chosen profile and restart the main screen.
 */
package app.ui;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.activity.HostListActivity;
import com.welnenor.reliableway.lkk.activity.MainActivity;
import com.welnenor.reliableway.lkk.activity.ResultHistoryActivity;
import com.welnenor.reliableway.lkk.activity.ResultReportActivity;
import com.welnenor.reliableway.lkk.activity.ResultVpnActivity;

import app.context.AppContext;
import app.model.HostEntry;
import app.profile.SelectedProfileHolder;
import app.tls.AppInitializer;

import kotlinx.coroutines.Job;

public final class ActivityClickListener implements View.OnClickListener {
     public final int action;
     public final BaseActivity activity;
     /**
      * Holds either a wrapped View.OnClickListener or a HostEntry, depending on the action.
      */
     public final Object model;


    public ActivityClickListener( BaseActivity activity,Object model, int action) {
        super();
        this.activity = activity;
        this.model = model;
        this.action = action;
    }

    @Override
    public final void onClick( View it) {

        Object model = this.model;
        BaseActivity activity = this.activity;

        switch (action) {

            // Forwards the tap only if more than 500 ms have passed since the last accepted one.
            // For example, a tap at 1000 ms is accepted, one at 1300 is dropped, and one at 1600
            // is accepted because 600 > 500.
            case 0: {

                int i = HostListActivity.INITIAL_STATE;
                HostListActivity hostListActivity = (HostListActivity) activity;
                View.OnClickListener listener = (View.OnClickListener) model;
                if (System.currentTimeMillis() - hostListActivity.lastUpdateTime > 500L) {
                    // The stamp updates only on accepted taps, so dropped taps do not extend the
                    // wait.
                    hostListActivity.lastUpdateTime = System.currentTimeMillis();
                    listener.onClick(it);
                }
            }
            return;
            // Passes the stored host to the host list's selection logic.
            case 1: {
                HostListActivity hostListActivity = (HostListActivity) activity;
                HostEntry host = (HostEntry) model;
                hostListActivity.selectHost(host);
            }
            return;
            case 2: {
                int i = MainActivity.INITIAL_STATE;
                MainActivity mainActivity = (MainActivity) activity;
                View.OnClickListener listener = (View.OnClickListener) model;
                // Same 500 ms throttle, but taps are also dropped while the main screen is
                // transitioning.
                if (!mainActivity.transitioning && System.currentTimeMillis() - mainActivity.lastUpdate > 500L) {
                    mainActivity.lastUpdate = System.currentTimeMillis();
                    listener.onClick(it);
                }
            }
            return;
            case 3:{
                int i = ResultHistoryActivity.DEFAULT_CODE;
                ResultHistoryActivity historyActivity = (ResultHistoryActivity) activity;
                View.OnClickListener listener = (View.OnClickListener) model;
                if (System.currentTimeMillis() - historyActivity.startTime > 500L) {
                    historyActivity.startTime =  System.currentTimeMillis();
                    listener.onClick(it);
                }
            }
            return;
            // Hands the stored profile to the history screen's openMain.
            case 4: {
                ResultHistoryActivity historyActivity = (ResultHistoryActivity) activity;
                HostEntry profile = (HostEntry) model;
                historyActivity.openMain(profile);
            }
            return;
            case 5: {
                int i = ResultReportActivity.DEFAULT_MODE;
                ResultReportActivity reportActivity = (ResultReportActivity) activity;
                View.OnClickListener listener = (View.OnClickListener) model;
                if (System.currentTimeMillis() - reportActivity.startTime > 500L) {
                    reportActivity.startTime =  System.currentTimeMillis();
                    listener.onClick(it);
                }
            }
            return;
            // Cancels any pending load first so it cannot finish after the screen is gone. It then
            // initializes the app helpers, stores the profile in the static holder, and starts the
            // main screen with from_type 9. The Intent carries only that number, not the profile.
            case 6: {
                ResultReportActivity reportActivity = (ResultReportActivity) activity;
                HostEntry profile = (HostEntry) model;
                Job job = reportActivity.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                VoyagerApplication app = VoyagerApplication.instance;
                AppInitializer.initialize();
                Application application = AppContext.application;
                SelectedProfileHolder.profile = profile;
                reportActivity.startActivity(new Intent(reportActivity, MainActivity.class).putExtra("from_type", 9));
                // Finishing removes the report screen from the back stack.
                reportActivity.finish();
            }
            return;
            // Any other action applies the same 500 ms throttle, using the VPN result screen's
            // startTime.
            default:

                boolean z = ResultVpnActivity.vpnActive;
                ResultVpnActivity vpnActivity = (ResultVpnActivity) activity;
                View.OnClickListener listener = (View.OnClickListener) model;
                if (System.currentTimeMillis() - vpnActivity.startTime > 500L) {
                    vpnActivity.startTime = System.currentTimeMillis();
                    listener.onClick(it);
                }
                return;
        }
    }

}
