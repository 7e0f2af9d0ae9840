/*
 * Handles the result of one open-ad load request within a batch whose callbacks share a counter, a
 * flag and the request list. Unlike the interstitial callback, it keeps a loaded ad in
 * InterstitialAdManager.pendingAds only when VoyagerApplication.cacheOpenAds is set. Both outcomes
 * bump the shared counter, may post the batch's single AdEvent, send an event with elapsed time,
 * and drop the key from adTypeById.
 */
package app.ads;

import kotlin.jvm.internal.Ref;

import D1.j;

import app.analytics.EventTracker;
import app.events.AdEvent;
import app.holders.OpenAdHolder;

import com.google.android.gms.internal.ads.q6;
import com.welnenor.reliableway.lkk.VoyagerApplication;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class OpenAdLoadCallback extends F1.a_2 {
    public final String adKey;
    /**
     * Shared by all callbacks of the batch; counts finished requests whether they failed or
     * succeeded.
     */
    public final Ref.IntRef counter;
    /**
     * Shared by the batch; cleared by whichever callback first posts the AdEvent.
     */
    public final Ref.BooleanRef loadFlag;
    public final long startTime;
    public final List allRequests;

    public OpenAdLoadCallback(String str, Ref.IntRef counter, Ref.BooleanRef loadFlag, long startTime, List list) {
        this.adKey = str;
        this.counter = counter;
        this.loadFlag = loadFlag;
        this.startTime = startTime;
        this.allRequests = list;
    }

    /**
     * On failure, the post needs counter to equal the request count. With two requests where the
     * first fails, counter reaches 1 of 2 and nothing is posted yet.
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
                EventBus.getDefault().post(new AdEvent(AdType.OpenAd));
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put("mnsw", this.adKey);
        hashMap.put("xxcdf", "OpenAd");
        // Records the milliseconds elapsed since this batch's startTime, as a string.
        hashMap.put("mwiow", String.valueOf(System.currentTimeMillis() - this.startTime));
        String message = (String) loadAdError.c;
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        hashMap.put("rrowe", message);
        EventTracker.sendEvent("p9l_2q4k1", hashMap);
        // The key is removed here on failure as well as on success.
        InterstitialAdManager.adTypeById.remove(this.adKey);
    }

    /**
     * On success, posts the AdEvent on the first success regardless of how many requests are still
     * pending.
     */
    @Override
    public final void f(Object obj) {
        q6 openAd = (q6) obj;
        Intrinsics.checkNotNullParameter(openAd, "ad");
        // With caching off, the loaded ad is not stored, yet the request still counts as finished
        // and can post the AdEvent.
        if (VoyagerApplication.cacheOpenAds) {
            InterstitialAdManager.pendingAds.put(this.adKey, new OpenAdHolder(openAd, this.adKey));
        }
        Ref.IntRef counter = this.counter;
        counter.element++;
        Ref.BooleanRef loadFlag = this.loadFlag;
        if (loadFlag.element) {
            loadFlag.element = false;
            EventBus.getDefault().post(new AdEvent(AdType.OpenAd));
        }
        HashMap hashMap = new HashMap();
        hashMap.put("mnsw", this.adKey);
        hashMap.put("xxcdf", "OpenAd");
        hashMap.put("mwiow", String.valueOf(System.currentTimeMillis() - this.startTime));
        EventTracker.sendEvent("b0r_8f7v3", hashMap);
        InterstitialAdManager.adTypeById.remove(this.adKey);
    }
}
