package app.task;

import android.content.Context;

import app.callback.OpenAdLoader;
import app.request.AdRequestHolder;

// Google Mobile Ads SDK stand-in: the task inside AppOpenAd.load that starts an open-ad load off the main thread.
public final class OpenAdLoadTask implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequestHolder request;
    private final F1.a_2 callback;

    public OpenAdLoadTask(Context context, String adUnitId, AdRequestHolder request, F1.a_2 callback, int mergeId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new OpenAdLoader(context, adUnitId, request.data, 3, callback).load();
    }
}
