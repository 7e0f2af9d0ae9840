package app.ui;

import A4.k;
import app.functional.a_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shared singleton instances. Only kind 3 returns something other than unit, a time formatter.
 */
public final class TimeFormatLambda extends k implements a_2 {
    public static final TimeFormatLambda taskZero = new TimeFormatLambda(0, 0);
    public static final TimeFormatLambda taskOne = new TimeFormatLambda(0, 1);
    public static final TimeFormatLambda taskTwo = new TimeFormatLambda(0, 2);
    public static final TimeFormatLambda timeFormatTask = new TimeFormatLambda(0, 3);
    public static final TimeFormatLambda taskFour = new TimeFormatLambda(0, 4);
    public static final TimeFormatLambda taskFive = new TimeFormatLambda(0, 5);
    public final int kind;

    public TimeFormatLambda(int arity, int i) {
        super(arity);
        this.kind = i;
    }

    @Override // z4.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                return m4.i_2.a;
            case 1:
                return m4.i_2.a;
            case 2:
                return m4.i_2.a;
            case 3:
                // Each call builds a new formatter; SimpleDateFormat is not thread-safe, so
                // instances should not be shared across threads. In UTC, 3 661 000 ms formats as
                // "01:01:01".
                DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return simpleDateFormat;
            case 4:
                return m4.i_2.a;
            default:
                return m4.i_2.a;
        }
    }
}
