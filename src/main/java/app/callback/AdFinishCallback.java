package app.callback;

import android.content.Intent;

import app.callbacks.OpenAdCloseAction;
import app.ui.BaseActivity;

import com.welnenor.reliableway.lkk.activity.CheckActivity;
import com.welnenor.reliableway.lkk.activity.MainActivity;
import com.welnenor.reliableway.lkk.activity.ResultHistoryActivity;
import com.welnenor.reliableway.lkk.activity.ResultReportActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * What runs after an ad (shown, failed or skipped), by kind: 2 CheckActivity goes on to the report screen (report mode
 * 0) or the history screen, 3 HostListActivity goes back to main with from_type 5, 4 SplashActivity goes on to main.
 * The screen then closes. callbacks.HostBackCallback and app.callbacks.OpenAdCloseAction name it too.
 */
public class AdFinishCallback extends Lambda<Object> implements OpenAdCloseAction {
    public final BaseActivity activity;
    public final int kind;

    public AdFinishCallback(BaseActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        proceed();
        return Unit.INSTANCE;
    }

    public final void proceed() {
        BaseActivity activity = this.activity;
        switch (this.kind) {
            case 2:
                Class<?> next = CheckActivity.reportMode == 0 ? ResultReportActivity.class : ResultHistoryActivity.class;
                activity.startActivity(new Intent(activity, next));
                break;
            case 3:
                activity.startActivity(new Intent(activity, MainActivity.class).putExtra("from_type", 5));
                break;
            default:
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
        }
        activity.finish();
    }
}
