package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen on the app's base activity that shows the check screen's layout, as CheckActivity inflates it. */
    public static class Screen extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(com.welnenor.reliableway.lkk.R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(getLayoutInflater().inflate(2131427356, null, false));
        }
    }

    @Test
    public void checkLayoutShowsByNumericIdsAndStopFlagFollowsTheLifecycle() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        View root = screen.findViewById(android.R.id.content);
        assertTrue(((android.view.ViewGroup) root).getChildAt(0) instanceof ConstraintLayout);
        ImageView spinner = screen.findViewById(2131231181);
        spinner.startAnimation(AnimationUtils.loadAnimation(screen, 2130772012));
        assertNotNull(spinner.getAnimation());
        assertNotNull((TextView) screen.findViewById(2131231260));
        assertFalse(screen.stopped);
        controller.pause().stop();
        assertTrue(screen.stopped);
    }
}
