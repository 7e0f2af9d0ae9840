/*
 * Base for the app's activities: it records the creation time, draws content edge to edge, and
 * tracks whether the activity is between onStop and onStart.
 */
package app.ui;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Wall-clock milliseconds taken when the instance is constructed, before onCreate.
     */
    public final long creationTime;
    /**
     * True from onStop until the next onStart; ResultVpnFinishAction reads it to skip navigation
     * while the screen is in the background.
     */
    public boolean stopped;


    public BaseActivity() {
        super();

        long milis =  System.currentTimeMillis();
        this.creationTime = milis;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        // Lets content extend behind the system bars instead of being inset.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }
}
