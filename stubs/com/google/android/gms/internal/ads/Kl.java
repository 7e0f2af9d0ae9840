package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import adsclient.ClientConfig;
import adsutil.AdClient;

// Google Mobile Ads SDK stand-in: the native JavaScript executor under its R8 name, built from Il's parts; m is its
// engine once initialised.
public final class Kl {
    public final Context b;
    public final AdClient c;
    public final Executor e;
    public final g5_2 f;
    public final ClientConfig g;
    public final Bu k;
    public final vt l;
    public CompletableFuture<Object> m;

    public Kl(Il il) {
        this.b = il.b;
        this.c = il.g;
        this.e = il.e;
        this.f = il.f;
        this.g = il.a;
        this.k = il.h;
        this.l = il.j;
    }
}
