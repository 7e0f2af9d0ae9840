package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnenor.reliableway.lkk.activity.CheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    // A screen counts as stopped from onStop until it starts again; the waits that pause off screen read the flag.
    @Test
    public void stoppedFollowsTheLifecycle() {
        ActivityController<CheckActivity> controller = Robolectric.buildActivity(CheckActivity.class).setup();
        assertFalse(controller.get().stopped);
        controller.pause().stop();
        assertTrue(controller.get().stopped);
        controller.restart();
        assertFalse(controller.get().stopped);
    }
}
