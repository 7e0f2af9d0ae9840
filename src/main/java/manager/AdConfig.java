package manager;

import app.analytics.ConfigStore;

// = app.analytics.ConfigStore under the name MainActivity calls (pageAdIndex, actionAdIndex).
public final class AdConfig extends ConfigStore {
}
