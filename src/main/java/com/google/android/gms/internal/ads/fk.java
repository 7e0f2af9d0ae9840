package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The view binding of activity_check (the shrunk build put it in this package): b the spinning icon, c the text. */
public final class fk implements ViewBinding {
    public final ConstraintLayout a;
    public final View b;
    public final View c;

    public fk(ConstraintLayout root, ImageView loading, TextView status) {
        this.a = root;
        this.b = loading;
        this.c = status;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
