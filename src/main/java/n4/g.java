package n4;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

// kotlin.collections.CollectionsKt under its R8 name: Y is random(collection, random).
public final class g {

    public static Object Y(Collection collection, Random random) {
        return CollectionsKt.random(collection, random);
    }
}
