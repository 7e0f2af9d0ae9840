package com.google.android.gms.internal.ads;

// Google Mobile Ads SDK stand-in: the options that Il holds (only the type; the SDK internals that Il, II and lI copy have no caller).
public final class vt {
}
