package app.analytics;

// The history and connected screens' dialogs: the last two of DialogModel's vbbs_1 delays (after manager.AdPage's).
public enum NavigationAction {
    History,
    Connected
}
