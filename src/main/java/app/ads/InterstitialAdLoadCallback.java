package app.ads;

import A4.m_2;
import A4.n_2;

import D1.j;

import app.analytics.EventTracker;
import app.events.AdEvent;
import app.holders.InterstitialAdHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Load callback for one interstitial request. Success and failure both advance counter and remove
 * adKey from adTypeById, so the key stops being pending either way.
 */
public final class InterstitialAdLoadCallback extends F1.a_2 {
    public final String adKey;
    public final n_2 counter;
    public final m_2 loadFlag;
    public final long startTime;
    public final List allRequests;

    public InterstitialAdLoadCallback(String str, n_2 counter, m_2 loadFlag, long startTime, List list) {
        this.adKey = str;
        this.counter = counter;
        this.loadFlag = loadFlag;
        this.startTime = startTime;
        this.allRequests = list;
    }

    @Override
    public final void c(j loadAdError) {
        n_2 counter = this.counter;
        counter.a++;
        List list = this.allRequests;
        // Once every request has finished, announce the end of loading (only once).
        if (counter.a == list.size()) {
            m_2 loadFlag = this.loadFlag;
            if (loadFlag.a) {
                loadFlag.a = false;
                g5.d_2.b().e(new AdEvent(AdType.InterstitialAd));
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put("mnsw", this.adKey);
        hashMap.put("xxcdf", "InterstitialAd");
        // Elapsed load time in milliseconds, as text. For example, startTime 1000 and now 3500
        // give "2500".
        hashMap.put("mwiow", String.valueOf(System.currentTimeMillis() - this.startTime));
        String message = (String) loadAdError.c;
        A4.j.d(message, "getMessage(...)");
        hashMap.put("rrowe", message);
        EventTracker.sendEvent("p9l_2q4k1", hashMap);
        InterstitialAdManager.adTypeById.remove(this.adKey);
    }

    @Override
    public final void f(Object obj) {
        O1.a_2 interstitialAd = (O1.a_2) obj;
        A4.j.e(interstitialAd, "ad");
        // Every loaded interstitial is stored under its key, replacing any earlier entry with that
        // key.
        InterstitialAdManager.loadedAds.put(this.adKey, new InterstitialAdHolder(interstitialAd, this.adKey));
        n_2 counter = this.counter;
        counter.a++;
        m_2 loadFlag = this.loadFlag;
        // Unlike failure, the first success announces at once, without waiting for the other
        // requests.
        if (loadFlag.a) {
            loadFlag.a = false;
            g5.d_2.b().e(new AdEvent(AdType.InterstitialAd));
        }
        HashMap hashMap = new HashMap();
        hashMap.put("mnsw", this.adKey);
        hashMap.put("xxcdf", "InterstitialAd");
        hashMap.put("mwiow", String.valueOf(System.currentTimeMillis() - this.startTime));
        EventTracker.sendEvent("b0r_8f7v3", hashMap);
        InterstitialAdManager.adTypeById.remove(this.adKey);
    }
}
