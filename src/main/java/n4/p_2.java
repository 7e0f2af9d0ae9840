package n4;

import java.util.List;

import kotlin.collections.CollectionsKt;

// kotlin's empty list under its R8 name: a is CollectionsKt.emptyList().
public final class p_2 {
    public static final List a = CollectionsKt.emptyList();
}
