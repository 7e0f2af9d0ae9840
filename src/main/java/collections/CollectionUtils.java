package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

// kotlin.collections.CollectionsKt.random under the name MainActivity calls.
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T selectFrom(Collection<? extends T> collection, Random random) {
        return CollectionsKt.random(collection, random);
    }
}
