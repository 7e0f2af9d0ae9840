package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ItemBinding;

/** ItemBinding of item_ip under its shrunk name: c the flag, d the latency bar, k the city. */
public final class Cd extends ItemBinding {

    public Cd(LinearLayout root, ImageView flag, ImageView latency, TextView city, int kind) {
        super(root, flag, latency, city);
    }
}
