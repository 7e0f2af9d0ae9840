/*
 * Holds deferred actions for the report screen, run through b(). Each returns Unit and ends at
 * MainActivity with a from_type extra. Kind 0 runs AppInitializer.init and
 * VoyagerApplication.prepareConnect, then opens MainActivity with from_type 9. Any other kind
 * opens it with from_type 2, but only while the screen's stopped flag is false.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import app.tls.AppInitializer;
import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.activity.MainActivity;
import com.welnenor.reliableway.lkk.activity.ResultReportActivity;
import app.functional.a_2;
import kotlin.Unit;

public final class ReportLambda extends Lambda<Object> implements a_2 {
    public final int kind;
    public final ResultReportActivity activity;

    public ReportLambda(ResultReportActivity resultReportActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = resultReportActivity;
    }

    @Override // z4.a_2
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        ResultReportActivity resultReportActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ResultReportActivity.DEFAULT_MODE;
                // getClass() on a null activity throws NullPointerException, before any connect
                // work starts.
                resultReportActivity.getClass();
                VoyagerApplication voyagerApplication = VoyagerApplication.instance;
                AppInitializer.init();
                VoyagerApplication.prepareConnect();
                // Unlike MainActionLambda, connectVpn is not called here; the opened MainActivity
                // gets only the from_type value.
                resultReportActivity.startActivity(new Intent(resultReportActivity, MainActivity.class).putExtra("from_type", 9));
                resultReportActivity.finish();
                break;
            default:
                // A stopped screen is left open and nothing is launched.
                if (!resultReportActivity.stopped) {
                    resultReportActivity.startActivity(new Intent(resultReportActivity, MainActivity.class).putExtra("from_type", 2));
                    resultReportActivity.finish();
                    break;
                }
                break;
        }
        return unit;
    }
}
