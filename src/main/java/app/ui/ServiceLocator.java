package app.ui;

/** The names the dialog-delay tasks give to TimeFormatLambda's unit instances: a dialog's negative action, doing nothing. */
public final class ServiceLocator {
    public static final TimeFormatLambda Main = TimeFormatLambda.taskZero;
    public static final TimeFormatLambda MainSecond = TimeFormatLambda.taskOne;
    public static final TimeFormatLambda ResultHistory = TimeFormatLambda.taskTwo;
    public static final TimeFormatLambda ResultReport = TimeFormatLambda.taskFour;
    public static final TimeFormatLambda ResultVpn = TimeFormatLambda.taskFive;

    private ServiceLocator() {
    }
}
