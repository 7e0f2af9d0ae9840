/*
 * Routes ad SDK callbacks and task chains through one object whose kind field picks the code path.
 * For paid events, a() reads the ad's response info, takes a name from it and passes that name to
 * EventTracker.trackAdRevenue along with the value, the holder key and placement, and the stage
 * name. AdLifecycleCallback creates these paid-event instances when an ad is shown. For
 * continuations, then() either passes a newly fetched config container to handler.e.d when it
 * differs from the current one, or turns a token task and an ID task into an opened HTTP
 * connection, reporting token, ID and I/O failures as a failed Task.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import D1.l_2;
import D1.n_2;

import J1.I_2;
import J1.l0_2;

import N1.i_2;

import app.analytics.EventTracker;
import app.holders.InterstitialAdHolder;
import app.holders.OpenAdHolder;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.q6;
import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Shared listener whose behaviour is chosen by {@code kind}: 0 and 1 report paid events of open and
 * interstitial ads, 2 and the rest serve as task continuations for remote config.
 */
public final class AdFetchTask implements l_2, Continuation {
    /**
     * Selects the branch: a() treats 0 as an open ad and any other value as an interstitial, while
     * then() treats 2 as the config comparison and any other value as connection setup.
     */
    public final int kind;
    /**
     * Holds the ad instance (q6 or O1.a_2) for paid-event kinds, or the handler or HTTP client for
     * continuation kinds.
     */
    public final Object ad;
    /**
     * Holds the holder supplying adKey and placement for paid-event kinds, or, for continuations,
     * the Task holding the new container or the auth token.
     */
    public final Object dataHolder;
    /**
     * Holds an AdStage whose name() becomes the reported stage, or, for continuations, the Task
     * with the current container or the installation ID; the casts in a() and then() fail if the
     * stored objects do not match the kind.
     */
    public final Object adPosition;

    /**
     * Arguments map in order to ad, dataHolder and adPosition, then kind; AdLifecycleCallback
     * passes kind 0 for open ads and 1 for interstitials.
     */
    public AdFetchTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.ad = obj;
        this.dataHolder = obj2;
        this.adPosition = obj3;
    }

    @Override
    public void a(D1.f_2 adValue) {
        String str = "";
        switch (this.kind) {
            case 0:
                q6 openAd = (q6) this.ad;
                Intrinsics.checkNotNullParameter(openAd, "$ad");
                AdStage adStage = (AdStage) this.adPosition;
                Intrinsics.checkNotNullParameter(adStage, "$position");
                l0_2 responseInfo = null;
                // A RemoteException is only logged, leaving responseInfo null, so revenue is still
                // reported.
                try {
                    responseInfo = openAd.a.c();
                } catch (RemoteException e) {
                    i_2.i("#007 Could not call remote method.", e);
                }
                n_2 info = new n_2(responseInfo);
                String adapterName = info.a();
                // A null name is replaced by str so trackAdRevenue never receives null for it.
                if (adapterName == null) {
                    adapterName = str;
                }
                OpenAdHolder openAdHolder = (OpenAdHolder) this.dataHolder;
                EventTracker.trackAdRevenue(adValue, openAdHolder.adKey, adStage.name(), openAdHolder.placement, adapterName);
                return;
            // Any kind other than 0 lands here, so the stored ad must be an O1.a_2 that is also a
            // ta.
            default:
                O1.a_2 interstitialAd = (O1.a_2) this.ad;
                Intrinsics.checkNotNullParameter(interstitialAd, "$ad");
                AdStage adStage2 = (AdStage) this.adPosition;
                Intrinsics.checkNotNullParameter(adStage2, "$position");
                ta adImpl = (ta) interstitialAd;
                l0_2 responseInfo2 = null;
                try {
                    I_2 adInterface = adImpl.c;
                    // When the interface field is null, no response info is fetched and the same
                    // name fallback as in the open-ad branch applies.
                    if (adInterface != null) {
                        responseInfo2 = adInterface.k();
                    }
                } catch (RemoteException e2) {
                    i_2.i("#007 Could not call remote method.", e2);
                }
                n_2 info2 = new n_2(responseInfo2);
                String adapterName2 = info2.a();
                if (adapterName2 == null) {
                    adapterName2 = str;
                }
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.dataHolder;
                EventTracker.trackAdRevenue(adValue, interstitialAdHolder.adKey, adStage2.name(), interstitialAdHolder.placement, adapterName2);
                return;
        }
    }

    /**
     * The Task argument is not read; the tasks worked on were captured in the fields at
     * construction.
     */
    @Override
    public Object then(Task task) {
        Object obj;
        switch (this.kind) {
            case 2:
                t3.b_2 handler = (t3.b_2) this.ad;
                handler.getClass();
                Task newTask = (Task) this.dataHolder;
                // A new container goes on only when the new task succeeded with a result and the
                // current task failed, had no result, or holds a different c. For example, if both
                // tasks succeeded with equal c values, the result is a Task of false.
                if (newTask.isSuccessful() && newTask.getResult() != null) {
                    u3.e_2 newContainer = (u3.e_2) newTask.getResult();
                    Task currentTask = (Task) this.adPosition;
                    u3.e_2 currentContainer;
                    if (!currentTask.isSuccessful() || (currentContainer = (u3.e_2) currentTask.getResult()) == null
                            || !newContainer.c.equals(currentContainer.c)) {
                        // Continues on handler.c with t3.a_2, so the returned Task completes after
                        // handler.e.d has finished with the new container.
                        return handler.e.d(newContainer).continueWith(handler.c, new t3.a_2(handler));
                    }
                }
                return Tasks.forResult(Boolean.FALSE);
            default:
                u3.n_2 httpClient = (u3.n_2) this.ad;
                httpClient.getClass();
                Task tokenTask = (Task) this.dataHolder;
                // The token task is checked before the ID task, so when both failed, only the
                // token failure is reported.
                if (!tokenTask.isSuccessful()) {
                    obj = Tasks.forException(new t3.c_2("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                } else {
                    Task idTask = (Task) this.adPosition;
                    if (!idTask.isSuccessful()) {
                        obj = Tasks.forException(new t3.c_2("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                    } else {
                        URL url = null;
                        try {
                            String urlString = httpClient.c(httpClient.l);
                            try {
                                url = new URL(urlString);
                            } catch (MalformedURLException e) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed");
                            }
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            // The token comes from field a of the token result and goes with the
                            // installation ID to httpClient.i, which applies them to the
                            // connection before it is returned.
                            String token = ((n3.a_2) tokenTask.getResult()).a;
                            httpClient.i(httpURLConnection, (String) idTask.getResult(), token);
                            obj = Tasks.forResult(httpURLConnection);
                        } catch (IOException e2) {
                            obj = Tasks.forException(new t3.c_2("Failed to open HTTP stream connection", e2));
                        }
                    }
                }
                return obj;
        }
    }
}
