/*
 * The fade overlay is built in the constructor, so it exists before any layout children arrive.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A header whose fadeView (a full-size overlay) AnimatedValueListener fades. */
public final class MainHeaderView extends FrameLayout {
    public final View fadeView;

    public MainHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fadeView = new View(context);
        // Added first, fadeView draws beneath children inflated from a layout, since FrameLayout
        // draws later children on top.
        addView(fadeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
