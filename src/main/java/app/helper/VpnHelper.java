package app.helper;

import android.app.Activity;
import android.content.Intent;

import com.welnenor.reliableway.lkk.activity.CheckActivity;

/** Navigation shared by the dialog actions. */
public final class VpnHelper {
    private VpnHelper() {
    }

    /** Opens CheckActivity in the mode CheckActivity.reportMode holds. */
    public static void startCheck(Activity activity) {
        activity.startActivity(new Intent(activity, CheckActivity.class));
    }
}
