package m4;

import kotlin.Unit;

// kotlin.Unit under the short name that the code reads: a is Unit.INSTANCE.
public final class i_2 {

    public static final Unit a = Unit.INSTANCE;
}
