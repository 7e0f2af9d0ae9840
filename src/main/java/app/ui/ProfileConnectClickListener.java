/*
 * Handles a tap on a profile row shown on the VPN result screen. It cancels that screen's connect
 * job, stores the tapped profile in a static holder, and restarts the main screen with from_type
 * 9.
 */
package app.ui;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.activity.MainActivity;
import com.welnenor.reliableway.lkk.activity.ResultVpnActivity;

import app.context.AppContext;
import app.model.HostEntry;
import app.profile.SelectedProfileHolder;
import app.tls.AppInitializer;

import kotlinx.coroutines.Job;

public final class ProfileConnectClickListener implements View.OnClickListener {
    public final ResultVpnActivity activity;
    public final CityListAdapter activityHolder;
    public final HostEntry profile;

    public ProfileConnectClickListener(ResultVpnActivity activity, CityListAdapter activityHolder, HostEntry model) {
        this.activity = activity;
        this.activityHolder = activityHolder;
        this.profile = model;
    }

    @Override
    public final void onClick(View view) {
        ResultVpnActivity activity = this.activity;
        CityListAdapter activityHolder = this.activityHolder;
        HostEntry profile = this.profile;

        // Cancelling first stops a running connect attempt from continuing after the screen
        // closes.
        Job job = activity.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        VoyagerApplication app = VoyagerApplication.instance;
        // Initialization runs before the profile is stored and the main screen starts.
        AppInitializer.initialize();
        Application application = AppContext.application;
        // The static holder is the only way the profile is passed on, since the Intent carries
        // only the from_type number.
        SelectedProfileHolder.profile = profile;
        int i = MainActivity.INITIAL_STATE;
        // Navigation goes through the adapter's owner rather than the activity field; the owner
        // must be a ResultVpnActivity or the cast throws.
        ResultVpnActivity owner = (ResultVpnActivity) activityHolder.owner;
        owner.startActivity(new Intent(owner, MainActivity.class).putExtra("from_type", 9));
        owner.finish();
    }
}
