/*
 * Click listener for the VPN result screen, where the action number picks the button's effect.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.welnenor.reliableway.lkk.activity.CheckActivity;
import com.welnenor.reliableway.lkk.activity.HostListActivity;
import com.welnenor.reliableway.lkk.activity.ResultVpnActivity;

import kotlinx.coroutines.Job;

public final class ResultVpnClickListener implements View.OnClickListener {
    public final ResultVpnActivity activity;
    public final int action;

    public ResultVpnClickListener(ResultVpnActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        ResultVpnActivity activity = this.activity;
        // Actions 0 and 1 both call exitVpnPage. Actions 2 and 3 start the check screen in report
        // mode 0 or 1. Any other value opens the host list.
        switch (i) {
            case 0:
                boolean z = ResultVpnActivity.vpnActive;
                activity.exitVpnPage();
                return;
            case 1:
                z = ResultVpnActivity.vpnActive;
                activity.exitVpnPage();
                return;
            case 2:
                z = ResultVpnActivity.vpnActive;
                // Cancels the pending connect job before leaving, so it does not keep running for
                // a finished screen.
                Job job = activity.connectJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The report mode is passed through a static field set before the launch, not
                // through the Intent, so it must be written before startActivity.
                CheckActivity.reportMode = 0;
                activity.startActivity(new Intent(activity, CheckActivity.class));
                // Finishing drops the result screen so back does not return to it.
                activity.finish();
                return;
            case 3:
                z = ResultVpnActivity.vpnActive;
                job = activity.connectJob;
                if (job != null) {
                    job.cancel(null);
                }
                CheckActivity.reportMode = 1;
                activity.startActivity(new Intent(activity, CheckActivity.class));
                activity.finish();
                return;
            // Also cancels the job before switching to the host list.
            default:
                z = ResultVpnActivity.vpnActive;
                job = activity.connectJob;
                if (job != null) {
                    job.cancel(null);
                }
                activity.startActivity(new Intent(activity, HostListActivity.class));
                activity.finish();
                return;
        }
    }
}
