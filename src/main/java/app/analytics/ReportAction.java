package app.analytics;

// The report screen's dialog: the last of DialogModel's nshuw_2 delays (after manager.AdAction's).
public enum ReportAction {
    Report
}
