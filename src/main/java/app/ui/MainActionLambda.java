/*
 * Holds deferred actions on MainActivity, invoked through b() and returning Unit. Kind 0 starts a
 * check through VpnHelper. Any other kind runs the connect sequence in order: AppInitializer.init,
 * then VoyagerApplication.prepareConnect, then connectVpn.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import app.helper.VpnHelper;
import app.tls.AppInitializer;
import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.activity.CheckActivity;
import com.welnenor.reliableway.lkk.activity.MainActivity;
import app.functional.a_2;
import kotlin.Unit;

public final class MainActionLambda extends Lambda<Object> implements a_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActionLambda(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // z4.a_2
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = CheckActivity.reportMode;
                VpnHelper.startCheck(mainActivity);
                break;
            default:
                VoyagerApplication voyagerApplication = VoyagerApplication.instance;
                // Unlike the connect cases in MainClickListener, this path does not cancel the
                // activity's job first.
                AppInitializer.init();
                VoyagerApplication.prepareConnect();
                int i2 = MainActivity.DEFAULT_STATE;
                mainActivity.connectVpn();
                break;
        }
        return unit;
    }
}
