/*
 * Routes one View click to one of several targets, picked by the kind value fixed at construction.
 * The target must be the type that kind's branch casts to, or onClick throws ClassCastException.
 * Kinds 0, 5 and any value above 5 make a single call on an activity, a launch state or an action
 * host. Kinds 1 and 3 edit a text field held by the target before calling its q().
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.common.ActionHost;
import app.launch.LaunchState;
import com.welnenor.reliableway.lkk.activity.PolicyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0 through 5 have their own cases and every other value,
     * negatives included, falls to the ActionHost branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i = PolicyActivity.DEFAULT_FLAG;
                Activity activity = (PolicyActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:
                W2.d_2 clearDelegate = (W2.d_2) obj;
                EditText editText = clearDelegate.i;
                // When the delegate has no field set, nothing happens and q() is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clears the existing Editable in place; a null Editable is skipped but
                        // q() still runs.
                        text.clear();
                    }
                    clearDelegate.q();
                }
                break;
            case 2:
                ((W2.j) obj).u();
                break;
            case 3:
                W2.v_2 passwordDelegate = (W2.v_2) obj;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // Read before the transformation is swapped so the cursor can be put back
                    // afterwards; getSelectionEnd gives -1 when there is no selection, and the
                    // check below skips that case.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    // Flips masking: a field already using PasswordTransformationMethod is shown
                    // plain, and anything else, including a field with no transformation, is
                    // masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                    break;
                }
                break;
            case 4:
                ((com.google.android.material.datepicker.k) obj).S();
                throw null;
            case 5:
                LaunchState launchState = (LaunchState) obj;
                Intrinsics.checkNotNullParameter(launchState, "this$0");
                launchState.cancel();
                break;
            default:
                ActionHost actionHost = (ActionHost) obj;
                Intrinsics.checkNotNullParameter(actionHost, "this$0");
                actionHost.handleClick();
                break;
        }
    }
}
