/*
 * Keeps the policy screen's root, back button and web view exactly as passed; the constructor
 * makes no null checks, unlike m_2's inflate.
 */
package binding;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_policy. */
public final class PolicyBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final WebView webView;

    public PolicyBinding(ConstraintLayout root, ImageView ivBack, WebView webView) {
        this.root = root;
        this.ivBack = ivBack;
        this.webView = webView;
    }
}
