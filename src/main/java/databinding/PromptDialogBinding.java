/*
 * Holds the root and three button views of a prompt dialog, assigned once by the constructor in
 * argument order. The positive button is a TextView, while the other two are ImageViews.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of both PromptDialog layouts (dialog_prompt_one and dialog_prompt_two). */
public final class PromptDialogBinding {
    public final ConstraintLayout root;
    public final ImageView negativeButton;
    public final TextView positiveButton;
    public final ImageView thirdButton;

    public PromptDialogBinding(ConstraintLayout root, ImageView negativeButton, TextView positiveButton,
            ImageView thirdButton) {
        this.root = root;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.thirdButton = thirdButton;
    }
}
