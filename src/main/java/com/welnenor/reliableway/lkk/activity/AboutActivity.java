/*
 * Screen that shows a fixed layout and wires three clickable views to AboutClickListener
 * instances, told apart by an index of 0, 1 or 2. onCreate inflates the layout and checks that
 * each required child view exists. It then wraps those views in a LayoutBinding, sets the layout
 * as the content view and attaches the listeners.
 */
package com.welnenor.reliableway.lkk.activity;

import kotlin.jvm.internal.Intrinsics;

import layouts.LayoutBinding;

import app.ui.AboutClickListener;
import app.ui.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class AboutActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Set only in onCreate; each read below is preceded by a null check that throws an
     * uninitialized-property exception if the field is unset.
     */
    public LayoutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131427363, null, false);
        // i holds the ID of the view currently being looked up, so if any lookup returns null, the
        // exception at the end names that exact missing view.
        int i = 2131230982;
        // This view must exist but is not kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131230982)) != null) {
            i = 2131231006;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231006);
            if (linearLayout != null) {
                i = 2131231007;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231007);
                if (linearLayout2 != null) {
                    i = 2131231013;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131231013);
                    if (imageView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        // The argument order makes the two LinearLayouts the binding's firstView
                        // and secondView and the ImageView its thirdView, which is what the casts
                        // below rely on.
                        this.binding = new LayoutBinding(constraintLayout, linearLayout, linearLayout2, imageView, 11);
                        setContentView(constraintLayout);
                        LayoutBinding viewBindings = this.binding;
                        if (viewBindings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) viewBindings.thirdView).setOnClickListener(new AboutClickListener(this, 0));
                        LayoutBinding viewBindings2 = this.binding;
                        if (viewBindings2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearLayout) viewBindings2.secondView).setOnClickListener(new AboutClickListener(this, 1));
                        LayoutBinding viewBindings3 = this.binding;
                        if (viewBindings3 != null) {
                            ((LinearLayout) viewBindings3.firstView).setOnClickListener(new AboutClickListener(this, 2));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID held in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
