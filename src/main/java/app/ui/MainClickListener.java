/*
 * Handles the main screen's buttons, with one action per instance chosen at construction. Actions
 * 0, 2, 3 and 4 open the about, check and host list screens; 2 and 3 first set
 * CheckActivity.reportMode to 0 or 1. Actions 1, 5, 6 and every other value first cancel the
 * activity's pending job, then toggle, connect or disconnect.
 */
package app.ui;

import kotlinx.coroutines.Job;
import android.content.Intent;
import android.view.View;

import app.tls.AppInitializer;
import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.activity.AboutActivity;
import com.welnenor.reliableway.lkk.activity.CheckActivity;
import com.welnenor.reliableway.lkk.activity.HostListActivity;
import com.welnenor.reliableway.lkk.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    /**
     * 0 through 6 have their own cases; every other value, negatives included, takes the
     * disconnect branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, AboutActivity.class));
                break;
            case 1:
                int i2 = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Any job still held by the activity is cancelled before the connection state
                // changes; a null job skips the cancel.
                Job job = mainActivity.job;
                if (job != null) {
                    job.cancel(null);
                }
                // The toggle follows VoyagerApplication.vpnRunning at click time. Connecting always
                // runs init, then prepareConnect, then connectVpn, in that order.
                if (!VoyagerApplication.vpnRunning) {
                    AppInitializer.init();
                    VoyagerApplication.prepareConnect();
                    mainActivity.connectVpn();
                    break;
                } else {
                    mainActivity.disconnectVpn();
                    break;
                }
            case 2:
                int i3 = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Set before startActivity so the value is already in place when the new screen is
                // created; because the field is static, it keeps its value until the next write.
                CheckActivity.reportMode = 0;
                mainActivity.startActivity(new Intent(mainActivity, CheckActivity.class));
                break;
            case 3:
                int i4 = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                CheckActivity.reportMode = 1;
                mainActivity.startActivity(new Intent(mainActivity, CheckActivity.class));
                break;
            case 4:
                int i5 = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, HostListActivity.class));
                break;
            case 5:
                int i6 = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Job job2 = mainActivity.job;
                if (job2 != null) {
                    job2.cancel(null);
                }
                VoyagerApplication voyagerApplication = VoyagerApplication.instance;
                // Cases 5 and 6 run identical code and both connect unconditionally, whatever
                // vpnRunning holds, unlike the toggle in case 1.
                AppInitializer.init();
                VoyagerApplication.prepareConnect();
                mainActivity.connectVpn();
                break;
            case 6:
                int i7 = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Job job3 = mainActivity.job;
                if (job3 != null) {
                    job3.cancel(null);
                }
                VoyagerApplication voyagerApplication2 = VoyagerApplication.instance;
                AppInitializer.init();
                VoyagerApplication.prepareConnect();
                mainActivity.connectVpn();
                break;
            default:
                int i8 = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Job job4 = mainActivity.job;
                if (job4 != null) {
                    job4.cancel(null);
                }
                // Disconnects without checking vpnRunning.
                mainActivity.disconnectVpn();
                break;
        }
    }
}
