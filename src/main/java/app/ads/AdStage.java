/*
 * Names seven stages where an interstitial can be offered, each with the config key that showAd
 * reports; isStageReady and checkAvailability match stages to config getters by ordinal, so order
 * matters.
 */
package app.ads;

public enum AdStage {

    Loading("voya_one_showop"),
    Connected("voya_two_showving"),
    ConnectBack("voya_two_showvback"),
    Disconnected("voya_two_showding"),
    HostBack("voya_two_showsback"),
    ActionFinish("voya_two_showaing"),
    ActionBack("voya_two_showaback");

    public final String configKey;

    AdStage(String configKey) {
        this.configKey = configKey;
    }
}
