package app.util;

import kotlin.jvm.internal.Intrinsics;

// Hands on to kotlin.jvm.internal.Intrinsics.
public final class MessageUtils {

    public static void requireObject(Object obj) {
        Intrinsics.checkNotNull(obj);
    }
}
