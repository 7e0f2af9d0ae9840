package results;

import kotlin.ResultKt;

// Hands on to kotlin.ResultKt.
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
