package manager;

// MainActivity's action dialogs; with ReportAction's one, the four delays of DialogModel's nshuw_2 (ConfigStore).
public enum AdAction {
    ActionBack,
    DisBack,
    HostBack
}
