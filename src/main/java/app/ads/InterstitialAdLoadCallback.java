/*
 * Handles the result of one interstitial load request within a batch whose callbacks share a
 * counter, a flag and the request list. On success it stores an InterstitialAdHolder in
 * InterstitialAdManager.loadedAds. Both outcomes bump the shared counter, may post the batch's
 * single AdEvent, send an event with elapsed time, and drop the key from adTypeById.
 */
package app.ads;

import kotlin.jvm.internal.Ref;

import D1.j;

import app.analytics.EventTracker;
import app.events.AdEvent;
import app.holders.InterstitialAdHolder;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class InterstitialAdLoadCallback extends F1.a_2 {
    public final String adKey;
    /**
     * Shared by all callbacks of the batch; counts finished requests, successes and failures
     * alike.
     */
    public final Ref.IntRef counter;
    /**
     * Shared by the batch; true until its one AdEvent has been posted.
     */
    public final Ref.BooleanRef loadFlag;
    public final long startTime;
    public final List allRequests;

    public InterstitialAdLoadCallback(String str, Ref.IntRef counter, Ref.BooleanRef loadFlag, long startTime, List list) {
        this.adKey = str;
        this.counter = counter;
        this.loadFlag = loadFlag;
        this.startTime = startTime;
        this.allRequests = list;
    }

    /**
     * On failure, the AdEvent is posted only by the last request to finish, and only if no success
     * posted it earlier. With three requests failing in turn, counter goes 1, 2, 3, and the post
     * happens on the third.
     */
    @Override
    public final void c(j loadAdError) {
        Ref.IntRef counter = this.counter;
        counter.element++;
        List list = this.allRequests;
        // Once every request has finished, announce the end of loading (only once).
        if (counter.element == list.size()) {
            Ref.BooleanRef loadFlag = this.loadFlag;
            if (loadFlag.element) {
                loadFlag.element = false;
                EventBus.getDefault().post(new AdEvent(AdType.InterstitialAd));
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put("mnsw", this.adKey);
        hashMap.put("xxcdf", "InterstitialAd");
        // Records the elapsed load time in milliseconds since startTime, sent as a string.
        hashMap.put("mwiow", String.valueOf(System.currentTimeMillis() - this.startTime));
        String message = (String) loadAdError.c;
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        hashMap.put("rrowe", message);
        EventTracker.sendEvent("p9l_2q4k1", hashMap);
        // The key is removed from adTypeById on both failure and success.
        InterstitialAdManager.adTypeById.remove(this.adKey);
    }

    /**
     * On success, posts the AdEvent at once if no earlier callback did, without waiting for the
     * rest. If the second of three requests succeeds, it posts, and a third failure that brings
     * counter to 3 then finds the flag false and posts nothing.
     */
    @Override
    public final void f(Object obj) {
        O1.a_2 interstitialAd = (O1.a_2) obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "ad");
        InterstitialAdManager.loadedAds.put(this.adKey, new InterstitialAdHolder(interstitialAd, this.adKey));
        Ref.IntRef counter = this.counter;
        counter.element++;
        Ref.BooleanRef loadFlag = this.loadFlag;
        if (loadFlag.element) {
            loadFlag.element = false;
            EventBus.getDefault().post(new AdEvent(AdType.InterstitialAd));
        }
        HashMap hashMap = new HashMap();
        hashMap.put("mnsw", this.adKey);
        hashMap.put("xxcdf", "InterstitialAd");
        hashMap.put("mwiow", String.valueOf(System.currentTimeMillis() - this.startTime));
        EventTracker.sendEvent("b0r_8f7v3", hashMap);
        InterstitialAdManager.adTypeById.remove(this.adKey);
    }
}
