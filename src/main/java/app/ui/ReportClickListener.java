/*
 * Handles clicks on the report screen with two actions. Kind 0 cancels the screen's load job,
 * opens HostListActivity and closes the report. Any other kind calls exitReport.
 */
package app.ui;

import kotlinx.coroutines.Job;
import android.content.Intent;
import android.view.View;

import com.welnenor.reliableway.lkk.activity.HostListActivity;
import com.welnenor.reliableway.lkk.activity.ResultReportActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultReportActivity activity;

    public ReportClickListener(ResultReportActivity resultReportActivity, int i) {
        this.kind = i;
        this.activity = resultReportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResultReportActivity resultReportActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ResultReportActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(resultReportActivity, "this$0");
                // The load job is cancelled before leaving so it does not keep running for a
                // screen that is closing; a null job skips the cancel.
                Job loadJob = resultReportActivity.loadJob;
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                resultReportActivity.startActivity(new Intent(resultReportActivity, HostListActivity.class));
                // Calling finish after startActivity removes the report from the back stack, so
                // Back from the host list does not return to it.
                resultReportActivity.finish();
                break;
            default:
                int i2 = ResultReportActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(resultReportActivity, "this$0");
                resultReportActivity.exitReport();
                break;
        }
    }
}
