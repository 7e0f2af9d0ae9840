/*
 * Handles clicks on the history result screen, with three actions picked by kind. Kind 0 delegates
 * to handleBack and kind 1 calls openMain with null. Any other value opens HostListActivity and
 * finishes the history screen so it leaves the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.welnenor.reliableway.lkk.activity.HostListActivity;
import com.welnenor.reliableway.lkk.activity.ResultHistoryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ResultHistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultHistoryActivity activity;

    public ResultHistoryClickListener(ResultHistoryActivity resultHistoryActivity, int i) {
        this.kind = i;
        this.activity = resultHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResultHistoryActivity resultHistoryActivity = this.activity;
        // Values other than 0 and 1, negatives included, all take the host list branch.
        switch (this.kind) {
            case 0:
                int i = ResultHistoryActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(resultHistoryActivity, "this$0");
                resultHistoryActivity.handleBack();
                break;
            case 1:
                int i2 = ResultHistoryActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(resultHistoryActivity, "this$0");
                resultHistoryActivity.openMain(null);
                break;
            default:
                int i3 = ResultHistoryActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(resultHistoryActivity, "this$0");
                resultHistoryActivity.startActivity(new Intent(resultHistoryActivity, HostListActivity.class));
                // finish follows startActivity, so the host list is already requested when this
                // screen closes.
                resultHistoryActivity.finish();
                break;
        }
    }
}
