/*
 * Six shared instances of a no-argument function object, one per kind. Five of them return Unit
 * and do nothing, while kind 3 builds a new time formatter.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import app.functional.a_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.Unit;

public final class TimeFormatLambda extends Lambda<Object> implements a_2 {
    public static final TimeFormatLambda taskZero = new TimeFormatLambda(0, 0);
    public static final TimeFormatLambda taskOne = new TimeFormatLambda(0, 1);
    public static final TimeFormatLambda taskTwo = new TimeFormatLambda(0, 2);
    /**
     * Only this instance produces a value other than Unit: a new DateFormat on each b() call.
     */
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
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Each call returns its own SimpleDateFormat, which matters because instances are
                // not thread-safe. Locale.US and UTC make a moment at 13:05:09 UTC format as
                // "13:05:09", whatever the device's locale or time zone.
                DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return simpleDateFormat;
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
