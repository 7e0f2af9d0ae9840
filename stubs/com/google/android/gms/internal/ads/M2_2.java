package com.google.android.gms.internal.ads;

// Google Mobile Ads SDK stand-in: the codec crypto info that II holds (only the type; the SDK internals that Il, II and lI copy have no caller).
public final class M2_2 {
}
