package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Callable;

import adsclient.ClientConfig;
import adsutil.AdClient;

// Google Mobile Ads SDK stand-in: the JavaScript engine's initialiser under its R8 name; the engine is itself.
public final class x2_2 implements Callable<Object> {
    public final String setting;

    public x2_2(AdClient client, g5_2 settings, ClientConfig config, Context context, Bu bridge, vt options, String setting) {
        this.setting = setting;
    }

    @Override
    public Object call() {
        return this;
    }
}
