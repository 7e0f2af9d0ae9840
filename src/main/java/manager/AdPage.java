package manager;

// MainActivity's page dialogs; with NavigationAction's two, the four delays of DialogModel's vbbs_1 (ConfigStore).
public enum AdPage {
    MainPage,
    ConBack
}
