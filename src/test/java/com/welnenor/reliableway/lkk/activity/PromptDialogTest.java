/*
 * Tests both variants of PromptDialog against a local MockWebServer that receives the collector's
 * events. For each variant, the positive and third buttons run the positive action, a back press
 * leaves the dialog open, and the negative button runs the negative action and dismisses it. Six
 * posted bodies must carry the variant's tag under three event keys. The second test inflates
 * through a factory that swaps out one view and checks that the binding's NullPointerException
 * names the missing id. The collector URL goes into a system property before the AboutActivity
 * that hosts the dialogs is built.
 */
package com.welnenor.reliableway.lkk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import app.dialog.PromptDialog;
import app.functional.ValueSupplier;

import databinding.PromptDialogBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromptDialogTest {
    /**
     * Receives the event posts. Every request gets a default, empty MockResponse.
     */
    private final MockWebServer collector = new MockWebServer();
    /**
     * Records, in order, which action ran across the three dialogs of one variant; it is cleared
     * at the start of each variant.
     */
    private final List<String> ran = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        collector.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse();
            }
        });
        collector.start();
        // The property must point at this server before the activity is built.
        System.setProperty("voyager.collector", collector.url("/").toString());
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        collector.shutdown();
    }

    private PromptDialog dialog(Context context, int variant) {
        // The suppliers only record a label, so the test can tell which of the dialog's actions
        // fired.
        ValueSupplier positive = () -> ran.add("positive");
        ValueSupplier negative = () -> ran.add("negative");
        return new PromptDialog(context, positive, negative, variant);
    }

    // The event bodies that reach the collector (they may arrive in any order).
    private List<String> events(int count) throws InterruptedException {
        List<String> bodies = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Waits up to 10 seconds. If no request arrives, takeRequest returns null and the next
            // line fails the test.
            RecordedRequest request = collector.takeRequest(10, TimeUnit.SECONDS);
            bodies.add(request.getBody().readUtf8());
        }
        return bodies;
    }

    private static void assertEvent(List<String> bodies, String key, String tag) {
        // Builds a JSON fragment. For example, key p4r7_k0z8 with tag one_1 gives
        // "p4r7_k0z8":{"ksnd_w":"one_1"}, which must appear somewhere in at least one body.
        String expected = "\"" + key + "\":{\"ksnd_w\":\"" + tag + "\"}";
        assertTrue(expected + " in " + bodies, bodies.stream().anyMatch(body -> body.contains(expected)));
    }

    @Test
    public void bothVariantsRunTheirButtonsActionsAndSendTheirEvents() throws Exception {
        // Indexed by the variant number, 0 or 1.
        String[] tags = {"one_1", "two_2"};
        for (int variant = 0; variant < 2; variant++) {
            ran.clear();
            PromptDialog positive = dialog(activity, variant);
            positive.show();
            assertTrue(positive.isShowing());
            ((PromptDialogBinding) positive.binding).positiveButton.performClick();
            assertFalse(positive.isShowing());

            PromptDialog third = dialog(activity, variant);
            third.show();
            ((PromptDialogBinding) third.binding).thirdButton.performClick();

            PromptDialog negative = dialog(activity, variant);
            negative.show();
            // The back press must not dismiss the dialog, so it can only be left through its
            // buttons.
            negative.onBackPressed();
            assertTrue(negative.isShowing());
            ((PromptDialogBinding) negative.binding).negativeButton.performClick();
            assertFalse(negative.isShowing());

            // The third button's click also ran the positive action, which gives two "positive"
            // entries before "negative".
            assertEquals(List.of("positive", "positive", "negative"), ran);
            // Six bodies are read for each variant, in any order, and each of the three keys must
            // appear with this variant's tag.
            List<String> bodies = events(6);
            assertEvent(bodies, "p4r7_k0z8", tags[variant]);
            assertEvent(bodies, "m1w_9x2l5", tags[variant]);
            assertEvent(bodies, "g0d_3y6j8", tags[variant]);
        }
    }

    @Test
    public void aMissingViewNamesItsId() {
        // An inflater that leaves out the view with the third button's id.
        ContextThemeWrapper context = new ContextThemeWrapper(activity, 0);
        // The factory is set on the wrapper's own inflater, so the activity's inflater keeps
        // inflating normally.
        LayoutInflater.from(context).setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                return onCreateView(name, c, attrs);
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
                // For that one id, a plain new View without the id takes its place; every other
                // tag returns null and falls back to normal inflation.
                return id == 0x7f08008f ? new View(c) : null;
            }
        });
        for (int variant = 0; variant < 2; variant++) {
            try {
                dialog(context, variant).show();
                fail();
            } catch (NullPointerException e) {
                // Both variants must fail the same way, with a message that names the missing id
                // in full.
                assertEquals("Missing required view with ID: com.welnenor.reliableway.lkk:id/btn_dialog_third",
                        e.getMessage());
            }
        }
    }
}
