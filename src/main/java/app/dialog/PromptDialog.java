/*
 * A prompt dialog that holds a positive and a negative ValueSupplier and an int variant. On create
 * it inflates one of two layouts chosen by the variant and checks that the required child views
 * exist. It then wires three buttons to click listeners that run a supplier and dismiss, and sends
 * an open event tagged with the variant. Variant 0 uses DismissClickListener and the "one_1" tag,
 * and every other variant uses SecondDismissClickListener and "two_2", so each listener's tag
 * matches the one sent on open. Back presses and outside touches do not close it.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;


import app.analytics.EventTracker;
import app.functional.ValueSupplier;

import databinding.PromptDialogBinding;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

public final class PromptDialog extends Dialog {
    /**
     * Set in onCreate and stored as Object, so each use casts it to PromptDialogBinding. It is
     * null until onCreate has found every required view.
     */
    public Object binding;
    /**
     * 0 selects the first layout and DismissClickListener, and any other value selects the second
     * layout and SecondDismissClickListener.
     */
    public final int variant;
    public final ValueSupplier positiveAction;
    public final ValueSupplier negativeAction;

    /**
     * Both switch branches store the suppliers the same way, so the variant only matters later in
     * onCreate. checkNotNullParameter throws if context is null.
     */
    public PromptDialog(Context context, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, int variant) {
        super(context, 2131821308);
        this.variant = variant;
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.positiveAction = valueSupplier;
                this.negativeAction = valueSupplier2;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.positiveAction = valueSupplier;
                this.negativeAction = valueSupplier2;
                return;
        }
    }

    private final void onNegativeAction() {
    }

    private final void onPositiveAction() {
    }

    // Back presses are ignored, so the dialog only closes through its buttons.
    @Override
    public final void onBackPressed() {
        // Leaving out the super call is what keeps the default back handling, which would cancel
        // the dialog, from running. Reading the variant has no effect.
        int currentVariant = this.variant;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Starts at the fourth required view's ID, so if that lookup fails the exception below
        // names it without another assignment. Each other failed lookup overwrites this value
        // first.
        int missingId = 2131231300;
        int currentVariant = this.variant;
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        switch (currentVariant) {
            case 0: {
                // Inflated with no parent and not attached, then passed to setContentView. The
                // root must be a ConstraintLayout or the cast below throws ClassCastException.
                View view = layoutInflater.inflate(2131427389, null, false);
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131230817);
                if (firstImage != null) {
                    TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131230833);
                    if (messageText != null) {
                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131230863);
                        if (secondImage != null) {
                            // Variant 0 checks five views. The first three lookups feed the
                            // binding, while the fourth and fifth TextViews are only checked for
                            // presence. Example: if the fifth lookup returns null, missingId was
                            // just set to its ID, so the exception names that view.
                            if ((TextView) ViewBindings.findChildViewById(view, 2131231300) != null) {
                                missingId = 2131231316;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131231316) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    this.binding = new PromptDialogBinding(layout, firstImage, messageText, secondImage);
                                    setContentView(layout);
                                    ((PromptDialogBinding) this.binding).negativeButton.setOnClickListener(new DismissClickListener(this, 0));
                                    ((PromptDialogBinding) this.binding).positiveButton.setOnClickListener(new DismissClickListener(this, 1));
                                    ((PromptDialogBinding) this.binding).thirdButton.setOnClickListener(new DismissClickListener(this, 2));
                                    // The open event is sent only after every view was found and
                                    // the listeners were set, because a missing view throws before
                                    // reaching this point.
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("ksnd_w", "one_1");
                                    EventTracker.sendEvent("p4r7_k0z8", hashMap);
                                    // Taps outside the window do not cancel the dialog.
                                    setCanceledOnTouchOutside(false);
                                    return;
                                }
                            }
                        } else {
                            missingId = 2131230863;
                        }
                    } else {
                        missingId = 2131230833;
                    }
                } else {
                    missingId = 2131230817;
                }
                // Reached when any required lookup returns null. getResourceName turns the
                // recorded ID into its resource name for the message, and the dialog is left
                // without content or binding.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // The second layout needs only four views and never looks up the fifth ID. If its
                // fourth lookup fails, missingId still holds its starting value.
                View view = layoutInflater.inflate(2131427390, null, false);
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131230817);
                if (firstImage != null) {
                    TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131230833);
                    if (messageText != null) {
                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131230863);
                        if (secondImage != null) {
                            if ((TextView) ViewBindings.findChildViewById(view, 2131231300) != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                this.binding = new PromptDialogBinding(layout, firstImage, messageText, secondImage);
                                setContentView(layout);
                                ((PromptDialogBinding) this.binding).negativeButton.setOnClickListener(new SecondDismissClickListener(this, 0));
                                ((PromptDialogBinding) this.binding).positiveButton.setOnClickListener(new SecondDismissClickListener(this, 1));
                                ((PromptDialogBinding) this.binding).thirdButton.setOnClickListener(new SecondDismissClickListener(this, 2));
                                // This open event carries "two_2", the same tag
                                // SecondDismissClickListener puts on its click events.
                                HashMap hashMap = new HashMap();
                                hashMap.put("ksnd_w", "two_2");
                                EventTracker.sendEvent("p4r7_k0z8", hashMap);
                                setCanceledOnTouchOutside(false);
                                return;
                            }
                        } else {
                            missingId = 2131230863;
                        }
                    } else {
                        missingId = 2131230833;
                    }
                } else {
                    missingId = 2131230817;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
