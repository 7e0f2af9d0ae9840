package app.events;

import app.ads.AdType;

// = app.events.ScreenEvent under the name the ad loads post.
public final class AdEvent extends events.AdEvent {

    public AdEvent(AdType type) {
        super(type);
    }
}
