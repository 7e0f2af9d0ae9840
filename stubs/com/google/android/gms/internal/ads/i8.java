package com.google.android.gms.internal.ads;

// Google Mobile Ads SDK stand-in: a value Il is built with and drops (only the type; the SDK internals that Il, II and lI copy have no caller).
public final class i8 {
}
