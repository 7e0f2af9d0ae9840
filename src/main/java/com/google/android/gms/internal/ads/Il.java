/*
 * Callable that, when run, builds a Kl from this object's stored dependencies and starts setup on
 * it. While holding Kl's monitor, call reads a string value for W7.r3 from ClientFlags and builds
 * an x2_2 from six of kl's fields plus that string. It chains the x2_2 through Fw.O and Fw.P with
 * a Kc callback and kl.e, saves the result in kl.m and passes it to c0_2.m with a label. The
 * constructor does not store its i8 argument.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsclient.ClientConfig;
import adsclient.ClientFlags;

import adsutil.AdClient;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Il implements Callable {
    public final AdClient g;
    public final Context b;
    public final tm c;
    public final Bu h;
    public final Do i;
    public final ClientConfig a;
    public final vt j;
    public final xo d;
    public final Executor e;
    public final g5_2 f;

    public Il(Context context, Executor executor, g5_2 settings, AdClient client, ClientConfig config, i8 ignored, xo listener, Bu bridge, tm callback, Do store, vt options) {
        this.b = context;
        this.e = executor;
        this.f = settings;
        this.g = client;
        this.a = config;
        this.d = listener;
        this.h = bridge;
        this.c = callback;
        this.i = store;
        this.j = options;
    }

    @Override
    public final Object call() {
        Kl kl = new Kl(this);
        synchronized (kl) {
            String str = (String) ClientFlags.instance.reader.a(W7.r3);
            c0_2.m(kl.m = Fw.P(Fw.O(new x2_2(kl.c, kl.f, kl.g, kl.b, kl.k, kl.l, str), ee.e), new Kc(kl, 1), kl.e),
                    "NativeJavascriptExecutor.initializeEngine");
        }
        return kl;
    }
}
