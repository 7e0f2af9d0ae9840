package app.profile;

import app.model.HostEntry;

/**
 * The host the user chose for the next tunnel; null until one is chosen, and after the choice is reset
 * (AppInitializer.init and its aliases), when the default host is used.
 */
public final class SelectedProfileHolder {
    public static volatile HostEntry profile;

    private SelectedProfileHolder() {
    }
}
