package com.google.android.gms.internal.ads;

import android.content.Context;

// Google Mobile Ads SDK stand-in: its flags under their R8 names, each with its value: ka (load open ads on the
// background executor) is off, r3 (the JavaScript engine's setting) empty. a(context) readies them.
public final class W7 {
    public static final W7 ka = new W7(Boolean.FALSE);
    public static final W7 r3 = new W7("");

    public final Object value;

    private W7(Object value) {
        this.value = value;
    }

    public static void a(Context context) {
    }
}
