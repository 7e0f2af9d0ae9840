package events;

import app.ads.AdType;

// = app.events.ScreenEvent under the name MainActivity and CheckActivity subscribe to.
public class AdEvent extends app.events.ScreenEvent {

    public AdEvent(AdType type) {
        super(type);
    }
}
