package com.google.android.gms.internal.ads;

// Google Mobile Ads SDK stand-in: the image web view's listener under its R8 name: c gets an error, d the end.
public interface F6 {

    void c(Jp error);

    void d();
}
