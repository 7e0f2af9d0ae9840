package com.google.android.gms.internal.ads;

// Google Mobile Ads SDK stand-in: an internal error under its R8 name: a message and a code.
public final class Jp {
    public final String a;
    public final int b;

    public Jp(String message, int code) {
        this.a = message;
        this.b = code;
    }
}
