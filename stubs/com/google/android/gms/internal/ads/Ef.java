package com.google.android.gms.internal.ads;

// Google Mobile Ads SDK stand-in: a second web view listener under its R8 name (no members are called).
public interface Ef {
}
