package n4;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

// R8 name of kotlin.collections' listOfNotNull(array), kept as the ArrayList that the callers declare.
public final class f_2 {
    private f_2() {
    }

    public static <T> ArrayList<T> J(T[] elements) {
        return ArraysKt.filterNotNullTo(elements, new ArrayList<T>());
    }
}
