package app.analytics;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.model.AdDataModel;
import com.welnenor.reliableway.lkk.model.DialogModel;
import com.welnenor.reliableway.lkk.model.HostModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import manager.AdAction;
import manager.AdPage;
import t3.RemoteConfig;

/**
 * The remote config's active values as the app's models: the JSON under the keys "ads", "dialogs" and "hosts" read
 * with Gson. A model is null while the config holds no (readable) value for it, and its callers fall back.
 */
public class ConfigStore {
    private static final Gson gson = new Gson();
    public static final Lazy<RemoteConfig> storeHolder = LazyKt.lazy(() -> new RemoteConfig(VoyagerApplication.instance));
    public static final Lazy<RemoteConfig> settings = storeHolder;

    public static AdDataModel adDataModel;
    public static DialogModel dialogModel;
    public static HostModel hostModel;

    public static RemoteConfig getInfoService() {
        return settings.getValue();
    }

    // Reads the active values again (after each fetch and activate) and refills ConnectionCache's hosts.
    public static void update() {
        RemoteConfig config = getInfoService();
        adDataModel = parse(config.getString("ads"), AdDataModel.class);
        dialogModel = parse(config.getString("dialogs"), DialogModel.class);
        hostModel = parse(config.getString("hosts"), HostModel.class);
        ConnectionCache.load(hostModel);
    }

    private static <T> T parse(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    // Seconds before a screen's dialog, negative for none (also while the config has no delays). DialogModel's vbbs_1
    // holds the page dialogs' four (MainPage, ConBack, History, Connected), nshuw_2 the action dialogs' four
    // (ActionBack, DisBack, HostBack, Report).
    public static int pageAdIndex(AdPage page) {
        return pageDelay(page.ordinal());
    }

    public static int getNavigationLimit(NavigationAction action) {
        return pageDelay(2 + action.ordinal());
    }

    public static int actionAdIndex(AdAction action) {
        return actionDelay(action.ordinal());
    }

    public static int getReportLimit(ReportAction action) {
        return actionDelay(3 + action.ordinal());
    }

    private static int pageDelay(int index) {
        DialogModel.Vbbs1 delays = dialogModel == null ? null : dialogModel.getVbbs1();
        if (delays == null) {
            return -1;
        }
        return new int[]{delays.getNiswuW(), delays.getNulksW(), delays.getNhswsS(), delays.getNkkwWp()}[index];
    }

    private static int actionDelay(int index) {
        DialogModel.Nshuw2 delays = dialogModel == null ? null : dialogModel.getNshuw2();
        if (delays == null) {
            return -1;
        }
        return new int[]{delays.getNhsww(), delays.getCcdsde(), delays.getZaaqs(), delays.getKklwqa()}[index];
    }
}
