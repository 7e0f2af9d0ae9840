package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.concurrent.CompletableFuture;

// Google Mobile Ads SDK stand-in: its future logger under its R8 name: m logs the failure of a named future.
public final class c0_2 {

    public static void m(CompletableFuture<Object> future, String name) {
        future.whenComplete((result, error) -> {
            if (error != null) Log.w("Ads", name, error);
        });
    }
}
