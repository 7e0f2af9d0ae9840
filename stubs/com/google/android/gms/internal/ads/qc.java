package com.google.android.gms.internal.ads;

// Google Mobile Ads SDK stand-in: AdError under its R8 name: a is the code, c the message.
public final class qc {
    public final int a;
    public final String c;

    public qc(int code, String message) {
        this.a = code;
        this.c = message;
    }
}
