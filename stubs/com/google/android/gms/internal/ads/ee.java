package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

// Google Mobile Ads SDK stand-in: its executors under their R8 names; e runs each task on the caller's thread.
public final class ee {
    public static final Executor e = Runnable::run;
}
