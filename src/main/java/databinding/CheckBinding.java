/*
 * Holds the activity_check views handed to the constructor. The root is kept in field a, which
 * getRoot returns, while loading and status are read directly.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The view binding of activity_check the spinning icon and the status text. */
public final class CheckBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final ImageView loading;
    public final TextView status;

    public CheckBinding(ConstraintLayout root, ImageView loading, TextView status) {
        this.a = root;
        this.loading = loading;
        this.status = status;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
