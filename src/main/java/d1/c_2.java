package d1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

// androidx.viewbinding.ViewBindings under the short name that the code calls.
public final class c_2 {

    public static View b(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
