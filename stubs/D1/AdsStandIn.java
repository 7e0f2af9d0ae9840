package D1;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.qc;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import J1.G0_2;

// Google Mobile Ads SDK stand-in: how every load and show of the stand-in ends. A load of a non-empty unit id succeeds,
// later, on the main looper; a show reports shown, then a paid event of value 0, then dismissed; nobody clicks. A test
// sets failLoads or failShows to make loads or shows fail; requests lists the unit ids asked for.
public final class AdsStandIn {
    public static boolean failLoads;
    public static boolean failShows;
    public static final List<String> requests = new ArrayList<>();

    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void load(String adUnitId, F1.a_2 callback, Supplier<Object> ad) {
        requests.add(adUnitId);
        boolean fail = failLoads || adUnitId == null || adUnitId.isEmpty();
        main.post(() -> {
            if (fail) {
                callback.c(new j(3, "No fill."));
            } else {
                callback.f(ad.get());
            }
        });
    }

    // callback and paid are read when the ad is on screen: the app sets them before show, the paid listener on shown.
    public static void show(Supplier<s_2> callback, Supplier<G0_2> paid) {
        boolean fail = failShows;
        main.post(() -> {
            s_2 content = callback.get();
            if (fail) {
                if (content != null) content.d(new qc(1, "The ad can not be shown."));
                return;
            }
            if (content != null) content.e();
            G0_2 listener = paid.get();
            if (listener != null) listener.a.a(new f_2(0, "USD", 0L));
            if (content != null) content.b();
        });
    }
}
