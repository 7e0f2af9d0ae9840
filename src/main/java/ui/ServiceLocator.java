package ui;

import app.ui.TimeFormatLambda;

/** The name ResultHistoryActivity gives to TimeFormatLambda's formatter factory. */
public final class ServiceLocator {
    public static final TimeFormatLambda DATE_FORMAT = TimeFormatLambda.timeFormatTask;

    private ServiceLocator() {
    }
}
