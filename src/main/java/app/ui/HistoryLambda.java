/*
 * Holds deferred actions for the history result screen, run through b(), which always returns
 * Unit. Kind 0 starts a check through VpnHelper and closes the screen. Any other kind returns to
 * MainActivity with from_type 1 and closes the screen, but only while the activity's stopped flag
 * is false.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import app.helper.VpnHelper;
import com.welnenor.reliableway.lkk.activity.CheckActivity;
import com.welnenor.reliableway.lkk.activity.MainActivity;
import com.welnenor.reliableway.lkk.activity.ResultHistoryActivity;
import app.functional.a_2;
import kotlin.Unit;

public final class HistoryLambda extends Lambda<Object> implements a_2 {
    public final int kind;
    public final ResultHistoryActivity activity;

    public HistoryLambda(ResultHistoryActivity resultHistoryActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = resultHistoryActivity;
    }

    @Override // z4.a_2
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        ResultHistoryActivity resultHistoryActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = CheckActivity.reportMode;
                VpnHelper.startCheck(resultHistoryActivity);
                resultHistoryActivity.finish();
                break;
            default:
                // When stopped is true nothing is launched and the screen stays open.
                if (!resultHistoryActivity.stopped) {
                    resultHistoryActivity.startActivity(new Intent(resultHistoryActivity, MainActivity.class).putExtra("from_type", 1));
                    resultHistoryActivity.finish();
                    break;
                }
                break;
        }
        return unit;
    }
}
