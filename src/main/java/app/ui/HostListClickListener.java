/*
 * Click listener for the host list screen, where the action number picks the behavior.
 */
package app.ui;

import android.view.View;

import com.welnenor.reliableway.lkk.activity.HostListActivity;

public final class HostListClickListener  implements View.OnClickListener{

     public final int action;
     public final HostListActivity activity;

    public HostListClickListener(HostListActivity activity,int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        HostListActivity activity = this.activity;

        // Action 0 runs the screen's back handling, and any other value calls selectHost with
        // null.
        switch (i){
            case 0:
                int i2 = HostListActivity.INITIAL_STATE;
                activity.handleBack();
                return;

            default:
                i2 = HostListActivity.INITIAL_STATE;
                activity.selectHost(null);
                return;
        }
    }


}
