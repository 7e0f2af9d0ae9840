/*
 * Handles a click on a button of a PromptDialog whose variant is not 0. It runs the dialog's
 * negative supplier for action 0, or its positive supplier otherwise, dismisses the dialog, then
 * sends an EventTracker event tagged "two_2". Apart from that tag it behaves exactly like
 * DismissClickListener.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;


import app.analytics.EventTracker;

import android.view.View;

import java.util.HashMap;

public final class SecondDismissClickListener implements View.OnClickListener {
    /**
     * PromptDialog passes 0 for the negative button, 1 for the positive button and 2 for the
     * third. Code 2 reaches the default branch, so it behaves the same as 1.
     */
    public final int action;
    public final PromptDialog dialog;

    public SecondDismissClickListener(PromptDialog promptDialog, int action) {
        this.action = action;
        this.dialog = promptDialog;
    }

    @Override
    public final void onClick(View view) {
        PromptDialog promptDialog = this.dialog;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(promptDialog, "this$0");
                // The supplier runs before dismiss, and its return value is discarded.
                promptDialog.negativeAction.get();
                promptDialog.dismiss();
                HashMap hashMap = new HashMap();
                hashMap.put("ksnd_w", "two_2");
                EventTracker.sendEvent("g0d_3y6j8", hashMap);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(promptDialog, "this$0");
                promptDialog.positiveAction.get();
                promptDialog.dismiss();
                HashMap hashMap2 = new HashMap();
                hashMap2.put("ksnd_w", "two_2");
                // Negative clicks send "g0d_3y6j8", while positive and third-button clicks send
                // "m1w_9x2l5".
                EventTracker.sendEvent("m1w_9x2l5", hashMap2);
                return;
            default:
                Intrinsics.checkNotNullParameter(promptDialog, "this$0");
                promptDialog.positiveAction.get();
                promptDialog.dismiss();
                HashMap hashMap3 = new HashMap();
                hashMap3.put("ksnd_w", "two_2");
                EventTracker.sendEvent("m1w_9x2l5", hashMap3);
                return;
        }
    }
}
