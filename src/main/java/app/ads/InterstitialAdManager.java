/*
 * Decides whether interstitial ads may be loaded or shown, requests loads for the configured ad
 * unit ids, and shows one loaded ad at a given AdStage. The checks read the launch state, per-type
 * show and click counters kept in app preferences, and the config in ConfigStore.adDataModel,
 * filtered through matchesVoyaMode and the UserAttribution flags. preloadAds and hasLoadedAd both
 * go through checkAvailability, whose Pair holds a go-ahead flag and a reason code. showAd uses
 * isStageReady first and, when it cannot show, reports a reason code built from checkAvailability
 * before calling onFail. The three static maps are the state these methods share.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import J1.I_2;

import app.holders.InterstitialAdHolder;
import app.analytics.ConfigStore;
import app.analytics.EventTracker;
import app.analytics.UserAttribution;
import app.tls.AppInitializer;
import r2.LaunchState;
import app.ui.BaseActivity;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ta;
import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.model.AdDataModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class InterstitialAdManager {

    /**
     * Keys are ad unit ids, as tested in checkAvailability and preloadAds; showAd removes one
     * entry and casts its value to InterstitialAdHolder.
     */
    public static final HashMap loadedAds = new HashMap<>();
    public static final HashMap<String, app.holders.OpenAdHolder> pendingAds = new HashMap<>();
    /**
     * preloadAds records each id here before requesting it; showAd reads it to report reason 4.
     */
    public static final HashMap adTypeById = new HashMap<>();

    /**
     * Adds one to the stored click count for this type, starting from 0 when the key is absent;
     * checkAvailability refuses loading once the count reaches 80.
     */
    public static final void recordClick(AdType kind) {
        String clickKey = "key_" + kind.name() + "_click_times";
        int clicks = AppInitializer.getApplication().getPreferences().getInt(clickKey, 0);
        AppInitializer.getApplication().getPreferences().edit().putInt(clickKey, clicks + 1).apply();
    }

    /**
     * Counts shows the same way; 300 stored shows make checkAvailability refuse loading with
     * reason 2.
     */
    public static final void recordShow(AdType kind) {
        String showKey = "key_" + kind.name() + "_show_times";
        int shows = AppInitializer.getApplication().getPreferences().getInt(showKey, 0);
        AppInitializer.getApplication().getPreferences().edit().putInt(showKey, shows + 1).apply();
    }

    /**
     * Ordinal 0 reads voyaOne and ordinal 1 reads voyaTwo; a missing model or list falls back to
     * CollectionsKt.emptyList(), and any other ordinal throws.
     */
    public static List<String> getAdIds(AdType kind) {
        int ordinal = kind.ordinal();
        List defaults = CollectionsKt.emptyList();
        AdDataModel model;
        List<String> ids;
        if (ordinal != 0) {
            switch (ordinal) {
                case 1:
                    model = ConfigStore.adDataModel;
                    if (model == null) {
                        return defaults;
                    }
                    ids = model.getVoyaTwo();
                    if (ids == null) {
                        return defaults;
                    }
                    return ids;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        model = ConfigStore.adDataModel;
        if (model == null) {
            return defaults;
        }
        ids = model.getVoyaOne();
        if (ids == null) {
            return defaults;
        }
        return ids;
    }

    /**
     * With all three attribution flags set, any value except "oo" matches; otherwise only "vo"
     * does. Example: "xy" matches only when all flags are set, "vo" always matches and "oo" never
     * does.
     */
    public static boolean matchesVoyaMode(String config) {
        return UserAttribution.tagMatched && UserAttribution.eligible && UserAttribution.verified
                ? !config.equals("oo")
                : config.equals("vo");
    }

    // A missing model or value counts as enabled; returns false for an enabled stage.
    public static boolean isStageReady(AdStage stage) {
        // Each case reads the getter paired with the AdStage constant of that ordinal, so the enum
        // order and these cases must stay aligned; the result is true only when the model and the
        // value both exist and the value fails matchesVoyaMode.
        int ordinal = stage.ordinal();
        boolean enabled;
        AdDataModel model;
        String configValue;

        switch (ordinal) {
            case 0:
                model = ConfigStore.adDataModel;
                enabled = model == null || (configValue = model.getVoyaOneShowop()) == null || matchesVoyaMode(configValue);
                if (enabled) {
                    return false;
                }
                break;
            case 1:
                model = ConfigStore.adDataModel;
                enabled = model == null || (configValue = model.getVoyaTwoShowving()) == null || matchesVoyaMode(configValue);
                if (enabled) {
                    return false;
                }
                break;
            case 2:
                model = ConfigStore.adDataModel;
                enabled = model == null || (configValue = model.getVoyaTwoShowvback()) == null || matchesVoyaMode(configValue);
                if (enabled) {
                    return false;
                }
                break;
            case 3:
                model = ConfigStore.adDataModel;
                enabled = model == null || (configValue = model.getVoyaTwoShowding()) == null || matchesVoyaMode(configValue);
                if (enabled) {
                    return false;
                }
                break;
            case 4:
                model = ConfigStore.adDataModel;
                enabled = model == null || (configValue = model.getVoyaTwoShowsback()) == null || matchesVoyaMode(configValue);
                if (enabled) {
                    return false;
                }
                break;
            case 5:
                model = ConfigStore.adDataModel;
                enabled = model == null || (configValue = model.getVoyaTwoShowaing()) == null || matchesVoyaMode(configValue);
                if (enabled) {
                    return false;
                }
                break;
            case 6:
                model = ConfigStore.adDataModel;
                enabled = model == null || (configValue = model.getVoyaTwoShowaback()) == null || matchesVoyaMode(configValue);
                if (enabled) {
                    return false;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return true;
    }

    /**
     * True as soon as any ad is held; with none held, it is also true whenever checkAvailability
     * refuses loading, whatever its reason code.
     */
    public static boolean hasLoadedAd() {
        AdType kind = AdType.InterstitialAd;
        return !loadedAds.isEmpty() ? true : !checkAvailability(kind).getFirst();
    }

    // The pair holds whether loading may go on and a reason code for the skip.
    public static Pair<Boolean, Integer> checkAvailability(AdType kind) {
        // Launch state is checked first, so reason 6 is returned ahead of every other reason.
        Object obj = AppInitializer.getApplication().launchState.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        if (!((LaunchState) obj).isReady()) {
            return new Pair<>(Boolean.FALSE, 6);
        }

        boolean allLoaded;
        // Ordinal 0 is never treated as fully loaded. For ordinal 1, loading stops only when ads
        // are held and every configured id has an entry. Example: with ids a and b and only a
        // held, allLoaded ends false and the later checks run.
        switch (kind.ordinal()) {
            case 0:
                allLoaded = false;
                break;
            case 1:
                if (!loadedAds.isEmpty()) {
                    allLoaded = true;
                    for (String id : (List<String>) getAdIds(kind)) {
                        if (!loadedAds.containsKey(id)) {
                            allLoaded = false;
                        }
                    }
                } else {
                    allLoaded = false;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        if (allLoaded) {
            return new Pair<>(Boolean.FALSE, 0);
        }

        // The window runs from the stored time, not from calendar days: 86400000 ms is 24 hours,
        // and with no stored time (0) the first call always resets the counters and stores the
        // current time.
        long lastLoadTime = AppInitializer.getApplication().getPreferences().getLong("key_load_ad_time", 0L);
        if (System.currentTimeMillis() - lastLoadTime > 86400000L) {
            AppInitializer.getApplication().getPreferences().edit().putLong("key_load_ad_time", System.currentTimeMillis()).apply();
            // Once a day the show and click counters of every ad type are cleared
            kotlin.enums.EnumEntries entries = AdType.getEntries();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                AdType value = (AdType) iterator.next();
                String showKey = "key_" + value + "_show_times";
                String clickKey = "key_" + value + "_click_times";
                AppInitializer.getApplication().getPreferences().edit().remove(showKey).remove(clickKey).apply();
            }
        }

        String showKey = "key_" + kind.name() + "_show_times";
        String clickKey = "key_" + kind.name() + "_click_times";
        int showTimes = AppInitializer.getApplication().getPreferences().getInt(showKey, 0);
        int clickTimes = AppInitializer.getApplication().getPreferences().getInt(clickKey, 0);
        boolean overLimit;
        switch (kind.ordinal()) {
            case 0:
            case 1:
                // Example: 299 shows with 79 clicks pass; 300 shows, or 80 clicks, give reason 2.
                if (showTimes < 300) {
                    switch (kind.ordinal()) {
                        case 0:
                        case 1:
                            overLimit = clickTimes >= 80;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    overLimit = true;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        if (overLimit) {
            return new Pair<>(Boolean.FALSE, 2);
        }

        // Reason 5 when the id list for this type is absent or empty.
        boolean missing;
        switch (kind.ordinal()) {
            case 0: {
                AdDataModel model = ConfigStore.adDataModel;
                List<String> ids;
                missing = model == null || (ids = model.getVoyaOne()) == null || ids.isEmpty();
                break;
            }
            case 1: {
                AdDataModel model = ConfigStore.adDataModel;
                List<String> ids;
                missing = model == null || (ids = model.getVoyaTwo()) == null || ids.isEmpty();
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        if (missing) {
            return new Pair<>(Boolean.FALSE, 5);
        }

        // Only the interstitial type also depends on the runtime
        // VoyagerApplication.interstitialEnabled flag, which gives reason 1.
        boolean notEnabled;
        switch (kind.ordinal()) {
            case 0:
                notEnabled = false;
                break;
            case 1:
                notEnabled = !VoyagerApplication.interstitialEnabled;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        if (notEnabled) {
            return new Pair<>(Boolean.FALSE, 1);
        }

        // Reason 3 when no stage using this type passes the same test as isStageReady. Ordinal 0
        // checks only the Loading value and ordinal 1 checks the six other stage values. Any
        // single missing or matching value keeps loading allowed.
        boolean allDisabled;
        switch (kind.ordinal()) {
            case 0: {
                AdDataModel model = ConfigStore.adDataModel;
                String configValue;
                allDisabled = !(model == null || (configValue = model.getVoyaOneShowop()) == null || matchesVoyaMode(configValue));
                break;
            }
            case 1: {
                AdDataModel model;
                String configValue;
                if ((model = ConfigStore.adDataModel) == null || (configValue = model.getVoyaTwoShowving()) == null || matchesVoyaMode(configValue)) {
                    allDisabled = false;
                } else if ((model = ConfigStore.adDataModel) == null || (configValue = model.getVoyaTwoShowvback()) == null || matchesVoyaMode(configValue)) {
                    allDisabled = false;
                } else if ((model = ConfigStore.adDataModel) == null || (configValue = model.getVoyaTwoShowding()) == null || matchesVoyaMode(configValue)) {
                    allDisabled = false;
                } else if ((model = ConfigStore.adDataModel) == null || (configValue = model.getVoyaTwoShowsback()) == null || matchesVoyaMode(configValue)) {
                    allDisabled = false;
                } else if ((model = ConfigStore.adDataModel) == null || (configValue = model.getVoyaTwoShowaing()) == null || matchesVoyaMode(configValue)) {
                    allDisabled = false;
                } else if ((model = ConfigStore.adDataModel) == null || (configValue = model.getVoyaTwoShowaback()) == null || matchesVoyaMode(configValue)) {
                    allDisabled = false;
                } else {
                    allDisabled = true;
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        if (allDisabled) {
            return new Pair<>(Boolean.FALSE, 3);
        }
        // Reason 0 together with true means loading may go on, while the same code with false,
        // returned earlier, means every id was already held.
        return new Pair<>(Boolean.TRUE, 0);
    }

    /**
     * Requests one load for each configured id that is non-empty and not already held, and only
     * when checkAvailability allows the interstitial type.
     */
    public static void preloadAds() {
        AdType kind = AdType.InterstitialAd;
        if (checkAvailability(kind).getFirst()) {
            List ids = getAdIds(kind);
            // One result counter, one pending flag, one start time and the full id list are
            // created per call and passed to every callback made in this loop, so those callbacks
            // share these objects.
            Ref.IntRef loadResult = new Ref.IntRef();
            Ref.BooleanRef pending = new Ref.BooleanRef();
            pending.element = true;
            long requestTime = System.currentTimeMillis();

            for (String id : (List<String>) ids) {
                if (id.length() > 0 && !loadedAds.containsKey(id)) {
                    HashMap campInfo = new HashMap<>();
                    campInfo.put("mnsw", id);
                    campInfo.put("xxcdf", "InterstitialAd");
                    EventTracker.sendEvent("n6j_4t1y2", campInfo);
                    // The id is recorded before its load starts, so an interstitial entry is
                    // already in adTypeById while the request is still outstanding.
                    adTypeById.put(id, AdType.InterstitialAd);
                    VoyagerApplication application = AppInitializer.getApplication();
                    s3.c_2 requestBuilder = new s3.c_2(3);
                    D1.d_2 request = new D1.d_2(requestBuilder);
                    InterstitialAdLoadCallback adCallback = new InterstitialAdLoadCallback(id, loadResult, pending, requestTime, ids);
                    O1.a_2.a(application, id, request, adCallback);
                }
            }
        }
    }

    /**
     * Shows a held ad only when the interstitial flag is on, at least one ad is held and
     * isStageReady returns false for the stage; any other case sends a skip event with a reason
     * code and calls onFail.
     */
    public static void showAd(BaseActivity activity, AdStage stage, kotlin.jvm.functions.Function0 onFail) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        boolean ready = isStageReady(stage);
        if (VoyagerApplication.interstitialEnabled && !loadedAds.isEmpty() && !ready) {
            Set keys = loadedAds.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            // A random held ad is chosen, and it is removed from loadedAds before use so that a
            // later call cannot pick the same entry.
            Object randomKey = CollectionsKt.random((Collection) keys, Random.Default);
            Intrinsics.checkNotNullExpressionValue(randomKey, "random(...)");

            InterstitialAdHolder entry = (InterstitialAdHolder) loadedAds.remove((String) randomKey);
            Intrinsics.checkNotNull(entry);
            HashMap campInfo = new HashMap<>();
            campInfo.put("mnsw", entry.adUnitId);
            campInfo.put("xxcdf", "InterstitialAd");
            // The event data for the lifecycle callback holds the ad unit id, the type name and
            // this stage's config key.
            campInfo.put("vds_w", stage.configKey);
            O1.a_2 ad = entry.ad;
            // The callback receives onFail; on this path the method itself never calls it.
            AdLifecycleCallback showCallback = new AdLifecycleCallback(campInfo, ad, entry, stage, onFail::invoke);
            ta internalAd = (ta) ad;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The callback is registered only when the client field is non-null; a
                // RemoteException while registering is logged, and execution still reaches
                // ad.b(activity).
                I_2 client = internalAd.c;
                if (client != null) {
                    client.u3(new J1.r_2(showCallback));
                }
            } catch (RemoteException e) {
                N1.i_2.i("#007 Could not call remote method.", e);
            }
            ad.b(activity);
            return;
        }

        int reason;
        // Reason 3 is used when the stage is blocked by config; otherwise checkAvailability
        // supplies the code.
        if (ready) {
            reason = 3;
        } else {
            AdType kind = AdType.InterstitialAd;
            reason = checkAvailability(kind).getSecond();
            // A code of 0 is refined: 4 when adTypeById holds an interstitial entry, otherwise 1
            // when the flag is off. Example: nothing held, checkAvailability returns (true, 0) and
            // a preload has recorded an id, which gives 4.
            if (reason == 0) {
                if (adTypeById.containsValue(kind)) {
                    reason = 4;
                } else if (!VoyagerApplication.interstitialEnabled) {
                    reason = 1;
                }
            }
        }

        // The skip event carries the type name and the reason as a decimal string, and onFail then
        // runs on every path that reaches this point.
        HashMap campInfo = new HashMap<>();
        campInfo.put("xxcdf", "InterstitialAd");
        campInfo.put("nndns_2", String.valueOf(reason));
        EventTracker.sendEvent("g3_y7m5x0", campInfo);
        onFail.invoke();
    }
}
