/*
 * Shows a policy page: onCreate inflates the layout, checks that its back icon and web view exist,
 * wraps them in a binding, wires the back icon and loads a fixed policy URL into the web view.
 * requireView makes a missing view fail at once with a readable resource name.
 */
package com.welnenor.reliableway.lkk.activity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ActionClickListener;
import app.ui.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.PolicyBinding;

import androidx.viewbinding.ViewBindings;

public final class PolicyActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public PolicyBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The tree is inflated without a parent, and setContentView below attaches it; its root
        // must be a ConstraintLayout for the cast a few lines down to hold.
        View root = getLayoutInflater().inflate(2131427359, null, false);
        ImageView ivBack = (ImageView) requireView(root, 2131231013);
        WebView webView = (WebView) requireView(root, 2131231339);
        ConstraintLayout constraintLayout = (ConstraintLayout) root;
        this.binding = new PolicyBinding(constraintLayout, ivBack, webView);
        setContentView(constraintLayout);
        PolicyBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = (ImageView) viewBinding2.ivBack;
        imageView.setOnClickListener(new ActionClickListener(this, 0));
        PolicyBinding viewBinding3 = this.binding;
        // Loading starts after setContentView, so the web view is already in the shown layout when
        // the page is requested.
        if (viewBinding3 != null) {
            ((WebView) viewBinding3.webView).loadUrl("https://sites.google.com/view/sample-policy/");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // Looks up a required child view and fails with its resource name when it is missing
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            // The resource name is looked up only to build the message, so the exception names the
            // missing view instead of showing a bare number.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
