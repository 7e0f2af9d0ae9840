package com.google.android.gms.internal.ads;

import java.util.function.Function;

// Google Mobile Ads SDK stand-in: the step after the engine is initialised under its R8 name: it hands the engine on.
public final class Kc implements Function<Object, Object> {
    public final Kl executor;

    public Kc(Kl executor, int mergeId) {
        this.executor = executor;
    }

    @Override
    public Object apply(Object engine) {
        return engine;
    }
}
