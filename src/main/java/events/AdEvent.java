package events;

import app.ads.AdType;

// = Z3.ScreenEvent under the name MainActivity and CheckActivity subscribe to.
public class AdEvent extends Z3.ScreenEvent {

    public AdEvent(AdType type) {
        super(type);
    }
}
