/*
 * Click listener for the About screen, where one class serves several buttons and the action
 * number passed at construction picks what a tap does.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.welnenor.reliableway.lkk.activity.AboutActivity;
import com.welnenor.reliableway.lkk.activity.PolicyActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int action) {
        this.activity = activity;
        this.action = action;

    }

    @Override
    public final void onClick(View view) {
        int i = action;
        AboutActivity activity = this.activity;

        // Action 0 closes the screen, 1 shares the app's store listing, and any other value opens
        // the policy page.
        switch (i) {
            case 0:
                int state = AboutActivity.INITIAL_STATE;
                activity.finish();
                return;
            case 1:
                state = AboutActivity.INITIAL_STATE;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is the store listing URL followed by this app's own package
                // name, so it points at whichever build is installed.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // Wrapping the share intent in a chooser makes the system ask which app to use
                // each time.
                activity.startActivity(Intent.createChooser(intent, ""));
                return;
            default:
                state = AboutActivity.INITIAL_STATE;
                activity.startActivity(new Intent(activity, PolicyActivity.class));
                return;
        }
    }
}
