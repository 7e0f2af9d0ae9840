/*
 * Holds the activity_main views in 22 public final fields, each set once by the constructor from
 * the argument in the same position. Nothing is checked or looked up, so a null argument stays a
 * null field. Unlike CheckBinding it does not implement ViewBinding, so root is read directly.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnenor.reliableway.lkk.view.ColorfulProgressbar;

/** View binding of activity_main (also app.binding.MainBinding); Kotlin reads progressView as connectProgress. */
public final class MainBinding {
    public final ConstraintLayout root;
    public final LinearLayout autoChooseItem;
    public final View mainBgView;
    public final LinearLayout btnCheck;
    public final LinearLayout btnHistory;
    public final ImageView btnMenu;
    public final ImageView btnStart;
    /**
     * btnStop is a TextView while btnStart is an ImageView, so the two cannot be handled as one
     * type.
     */
    public final TextView btnStop;
    public final ImageView animatedImage;
    /**
     * Typed as ColorfulProgressbar, so setProgress takes values in 0..1000 and clamps the rest.
     */
    public final ColorfulProgressbar progressView;
    public final LinearLayout hostInfoLayout;
    public final ImageView flagImage;
    public final LinearLayout hostListItem;
    public final TextView cityText;
    public final LinearLayout activeLayout;
    /**
     * Five state layouts sit side by side here; the binding itself never shows or hides any of
     * them.
     */
    public final LinearLayout connectedLayout;
    public final LinearLayout connectingLayout;
    public final LinearLayout defaultLayout;
    public final LinearLayout disconnectingLayout;
    public final LinearLayout layoutStart;
    public final ImageView stateIcon;
    public final ImageView stateImage;

    /**
     * Eleven parameters are LinearLayout and six are ImageView, so two swapped arguments of one
     * type still compile and bind the wrong views.
     */
    public MainBinding(ConstraintLayout root, LinearLayout autoChooseItem, View mainBgView, LinearLayout btnCheck,
            LinearLayout btnHistory, ImageView btnMenu, ImageView btnStart, TextView btnStop, ImageView animatedImage,
            ColorfulProgressbar connectProgress, LinearLayout hostInfoLayout, ImageView flagImage,
            LinearLayout hostListItem, TextView cityText, LinearLayout activeLayout, LinearLayout connectedLayout,
            LinearLayout connectingLayout, LinearLayout defaultLayout, LinearLayout disconnectingLayout,
            LinearLayout layoutStart, ImageView stateIcon, ImageView stateImage) {
        this.root = root;
        this.autoChooseItem = autoChooseItem;
        this.mainBgView = mainBgView;
        this.btnCheck = btnCheck;
        this.btnHistory = btnHistory;
        this.btnMenu = btnMenu;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.animatedImage = animatedImage;
        // The only field whose name differs from its parameter.
        this.progressView = connectProgress;
        this.hostInfoLayout = hostInfoLayout;
        this.flagImage = flagImage;
        this.hostListItem = hostListItem;
        this.cityText = cityText;
        this.activeLayout = activeLayout;
        this.connectedLayout = connectedLayout;
        this.connectingLayout = connectingLayout;
        this.defaultLayout = defaultLayout;
        this.disconnectingLayout = disconnectingLayout;
        this.layoutStart = layoutStart;
        this.stateIcon = stateIcon;
        this.stateImage = stateImage;
    }

    /**
     * Returns the progressView field itself, not a copy.
     */
    public ColorfulProgressbar getConnectProgress() {
        return progressView;
    }
}
