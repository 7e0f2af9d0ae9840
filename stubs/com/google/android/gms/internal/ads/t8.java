package com.google.android.gms.internal.ads;

// Google Mobile Ads SDK stand-in: a service flag under its R8 name: b.r() answers whether open ads may load off the
// main thread (off).
public final class t8 {
    public static final t8 b = new t8(Boolean.FALSE);

    private final Object value;

    private t8(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
