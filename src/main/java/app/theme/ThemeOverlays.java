/*
 * Builds the Context a view should inflate with. It reads a theme ID from the view's attributes
 * and default style, wraps the base context in a ThemeContextWrapper for that theme, and applies
 * an overlay style on top. The base context is returned untouched when no theme is found, or when
 * the base is already a wrapper for that same theme.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import wrapper.ThemeContextWrapper;

public abstract class ThemeOverlays {
    /**
     * Index 0 is android:theme. Index 1 is another attribute, used only as a fallback when index 0
     * is unset.
     */
    public static final int[] overlayAttributes = new int[]{android.R.attr.theme, 2130904203};
    public static final int[] themeAttribute = new int[]{2130903828};

    // Wraps the context in the overlay theme unless that theme is already applied.
    public static Context wrapWithTheme(Context baseContext, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = baseContext.obtainStyledAttributes(attributeSet, themeAttribute, defStyleAttr, defStyleRes);
        // 0 means no theme was given. The value is read before recycle because a recycled
        // TypedArray must not be used again.
        int fetchedThemeId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();

        boolean hasThemeOverride = (baseContext instanceof ThemeContextWrapper)
                && ((ThemeContextWrapper) baseContext).themeResId == fetchedThemeId;
        boolean obeyOverlay = (fetchedThemeId != 0) && !hasThemeOverride;

        if (obeyOverlay) {
            ThemeContextWrapper themedContext = new ThemeContextWrapper(baseContext, fetchedThemeId);
            // Read without the default style, so only the attribute set and the base theme can
            // supply the overlay.
            TypedArray overlayTypedArray = baseContext.obtainStyledAttributes(attributeSet, overlayAttributes);
            int overlayThemeId = overlayTypedArray.getResourceId(0, 0);
            int theme = overlayTypedArray.getResourceId(1, 0);
            overlayTypedArray.recycle();
            // Example: if android:theme is unset and the second attribute gives style S, then S is
            // applied, while if both are set android:theme wins. Passing true lets the overlay
            // replace values the wrapper's theme already defines.
            if (overlayThemeId == 0)
                overlayThemeId = theme;
            if (overlayThemeId != 0)
                themedContext.getTheme().applyStyle(overlayThemeId, true);
            return themedContext;
        }
        return baseContext;
    }
}
