package layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of two layouts, told apart by kind: 10 activity_host_list (connect button, host list, back), 11
 * activity_about (policy row, share row, back).
 */
public final class LayoutBinding {
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public LayoutBinding(ConstraintLayout root, View firstView, View secondView, View thirdView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
