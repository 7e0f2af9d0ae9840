package app.events;

import app.ads.AdType;

// The EventBus event of an ad load batch that ended (first success, or all failed), for one ad type. Subscribers take
// it under three names: ScreenEvent (SplashActivity, reads type), events.AdEvent (MainActivity reads adType,
// CheckActivity type), and the loads post app.events.AdEvent; each is a subclass of the one before, so all receive it.
public class ScreenEvent {
    public final AdType type;
    public final AdType adType;

    public ScreenEvent(AdType type) {
        this.type = type;
        this.adType = type;
    }
}
