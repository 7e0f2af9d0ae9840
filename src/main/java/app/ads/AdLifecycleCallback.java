/*
 * Receives full-screen ad lifecycle events for either an open ad (kind 0) or an interstitial (kind
 * 1). It turns them into per-type counters, a revenue listener and analytics events. Clicks and
 * shows are recorded per AdType in InterstitialAdManager and sent to EventTracker with the same
 * params map. On show, an AdFetchTask of the matching kind is attached so that later paid events
 * are reported with this callback's holder and stage. Dismissal and failure both only call the
 * listener.
 */
package app.ads;

import D1.s_2;

import J1.G0_2;
import J1.I_2;

import N1.i_2;

import app.analytics.EventTracker;
import app.callbacks.OpenAdCloseAction;
import app.holders.InterstitialAdHolder;
import app.holders.OpenAdHolder;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.q6;
import com.google.android.gms.internal.ads.qc;
import com.google.android.gms.internal.ads.ta;

import java.util.HashMap;

public final class AdLifecycleCallback extends s_2 {
    public final int kind;
    /**
     * Holds the event parameters, sent unchanged with both the click event and the show event.
     */
    public final HashMap params;
    public final Object ad;
    public final Object callbackData;
    public final AdStage position;
    /**
     * Called on both dismissal and failure; for open ads this is the OpenAdCloseAction.
     */
    public final app.functional.a_2 listener;

    public AdLifecycleCallback(HashMap hashMap, O1.a_2 interstitialAd, InterstitialAdHolder interstitialAdHolder, AdStage adStage, app.functional.a_2 listener) {
        super();
        this.kind = 1;
        this.params = hashMap;
        this.ad = interstitialAd;
        this.callbackData = interstitialAdHolder;
        this.position = adStage;
        this.listener = listener;
    }

    /**
     * In the open-ad variant the stage is fixed to AdStage.Loading, so its revenue events always
     * report that stage name.
     */
    public AdLifecycleCallback(HashMap hashMap, q6 openAd, OpenAdHolder openAdHolder, OpenAdCloseAction closeAction) {
        super();
        this.kind = 0;
        this.params = hashMap;
        this.ad = openAd;
        this.callbackData = openAdHolder;
        this.position = AdStage.Loading;
        this.listener = closeAction;
    }

    /**
     * Both kinds only call listener.b(); d() makes the same call on failure, so the listener
     * cannot tell dismissal from failure.
     */
    @Override
    public final void b() {
        switch (this.kind) {
            case 0:
                this.listener.b();
                return;
            default:
                this.listener.b();
                return;
        }
    }

    @Override
    public final void d(qc adError) {
        switch (this.kind) {
            case 0:
                this.listener.b();
                return;
            default:
                this.listener.b();
                return;
        }
    }

    /**
     * On a click, bumps the click count for this ad type, then sends the click event with params.
     */
    @Override
    public final void a() {
        HashMap hashMap = this.params;
        switch (this.kind) {
            case 0:
                InterstitialAdManager.recordClick(AdType.OpenAd);
                EventTracker.sendEvent("f8_v2n0r7", hashMap);
                return;
            default:
                InterstitialAdManager.recordClick(AdType.InterstitialAd);
                EventTracker.sendEvent("f8_v2n0r7", hashMap);
                return;
        }
    }

    @Override
    public final void e() {
        HashMap hashMap = this.params;
        Object obj = this.ad;
        AdStage adStage = this.position;
        Object obj2 = this.callbackData;
        switch (this.kind) {
            case 0:
                InterstitialAdManager.recordShow(AdType.OpenAd);
                q6 openAd = (q6) obj;
                AdFetchTask adFetchTask = new AdFetchTask(openAd, (OpenAdHolder) obj2, adStage, 0);
                // The paid-event listener is registered through a remote call; a RemoteException
                // is only logged, and the show event is still sent.
                try {
                    openAd.a.u0(new G0_2(adFetchTask));
                } catch (RemoteException e) {
                    i_2.i("#007 Could not call remote method.", e);
                }
                EventTracker.sendEvent("d6t_9j1w4", hashMap);
                return;
            default:
                InterstitialAdManager.recordShow(AdType.InterstitialAd);
                O1.a_2 interstitialAd = (O1.a_2) obj;
                AdFetchTask adFetchTask2 = new AdFetchTask(interstitialAd, (InterstitialAdHolder) obj2, adStage, 1);
                try {
                    I_2 adInterface = ((ta) interstitialAd).c;
                    // When the interstitial has no interface, no paid listener is attached, so
                    // this show produces no revenue report.
                    if (adInterface != null) {
                        adInterface.q2(new G0_2(adFetchTask2));
                    }
                } catch (RemoteException e2) {
                    i_2.i("#007 Could not call remote method.", e2);
                }
                // Only the interstitial path asks InterstitialAdManager to preload ads after a
                // show, and it does so before sending the event.
                InterstitialAdManager.preloadAds();
                EventTracker.sendEvent("d6t_9j1w4", hashMap);
                return;
        }
    }
}
