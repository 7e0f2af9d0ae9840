/*
 * Deferred action run for the VPN result screen, returning Unit as a Kotlin no-argument function.
 * Index 0 starts a check through VpnHelper, and other values go back to the main screen.
 */
package app.ui;

import android.content.Intent;

import com.welnenor.reliableway.lkk.activity.CheckActivity;
import com.welnenor.reliableway.lkk.activity.MainActivity;
import com.welnenor.reliableway.lkk.activity.ResultVpnActivity;

import app.helper.VpnHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultVpnFinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final ResultVpnActivity activity;
    /**
     * Picks the branch taken in invoke.
     */
    public final int index;

    public ResultVpnFinishAction(ResultVpnActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        ResultVpnActivity connectDetailActivity = this.activity;
        // Index 0 always starts the check and finishes. Other values navigate with from_type 3
        // only while the activity is not stopped; otherwise they do nothing and the screen stays
        // open.
        switch (index) {
            case 0:
                int i = CheckActivity.reportMode;
                VpnHelper.startCheck(connectDetailActivity);
                connectDetailActivity.finish();
                return unit;
            default:
                if (!connectDetailActivity.stopped) {
                    connectDetailActivity.startActivity(new Intent(connectDetailActivity, MainActivity.class).putExtra("from_type", 3));
                    connectDetailActivity.finish();
                }
                return unit;
        }
    }
}
