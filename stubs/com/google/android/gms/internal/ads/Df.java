package com.google.android.gms.internal.ads;

// Google Mobile Ads SDK stand-in: a web view's load listener under its R8 name: k reports a failed load, a a finished one.
public interface Df {

    void k(String description, int errorCode, String failingUrl, boolean isMainFrame);

    void a();
}
