/*
 * Checks ThemeOverlays.wrapWithTheme with attribute sets built by Robolectric. A set with no theme
 * attribute returns the context as given, while a theme attribute wraps it in a
 * ThemeContextWrapper. A context already wrapped with the same theme comes back unchanged, and a
 * different theme wraps it again. background reads the resolved colorBackground, so the last two
 * checks compare a wrapped theme with the plain Material theme.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wrapper.ThemeContextWrapper;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlaysTest {

    private static final String LIGHT = "@android:style/Theme.Material.Light";
    private static final String DARK = "@android:style/Theme.Material";

    private static int background(Context context) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so data holds the final color value.
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    @Test
    public void wrapsOnlyForANewThemeAndForcesTheOverlay() {
        Context app = RuntimeEnvironment.getApplication();
        AttributeSet none = Robolectric.buildAttributeSet().build();
        // With no theme attribute, the same instance comes back and no wrapper is made.
        assertSame(app, ThemeOverlays.wrapWithTheme(app, none, 0, 0));

        AttributeSet light = Robolectric.buildAttributeSet().addAttribute(0x7f030314, LIGHT).build();
        ThemeContextWrapper wrapped = (ThemeContextWrapper) ThemeOverlays.wrapWithTheme(app, light, 0, 0);
        // The style reference is resolved to its resource id and kept on the wrapper.
        assertEquals(android.R.style.Theme_Material_Light, wrapped.themeResId);
        // The theme is the same as the wrapper's, so no second layer is added.
        assertSame(wrapped, ThemeOverlays.wrapWithTheme(wrapped, light, 0, 0));
        AttributeSet dialog = Robolectric.buildAttributeSet().addAttribute(0x7f030314, "@style/PromptDialogTheme").build();
        // A different style on an already wrapped context still yields a new wrapper.
        assertNotSame(wrapped, ThemeOverlays.wrapWithTheme(wrapped, dialog, 0, 0));

        // android:theme wins over the second attribute and replaces the light theme's values.
        int dark = background(new ContextThemeWrapper(app, android.R.style.Theme_Material));
        AttributeSet overlay = Robolectric.buildAttributeSet().addAttribute(0x7f030314, LIGHT)
                .addAttribute(android.R.attr.theme, DARK).addAttribute(0x7f03048b, LIGHT).build();
        assertEquals(dark, background(ThemeOverlays.wrapWithTheme(app, overlay, 0, 0)));
        // Without android:theme, the second attribute is the overlay.
        AttributeSet second = Robolectric.buildAttributeSet().addAttribute(0x7f030314, LIGHT)
                .addAttribute(0x7f03048b, DARK).build();
        assertEquals(dark, background(ThemeOverlays.wrapWithTheme(app, second, 0, 0)));
    }
}
