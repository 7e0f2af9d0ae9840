package app.events;

import app.ads.AdType;

// = Z3.ScreenEvent under the name the ad loads post.
public final class AdEvent extends events.AdEvent {

    public AdEvent(AdType type) {
        super(type);
    }
}
