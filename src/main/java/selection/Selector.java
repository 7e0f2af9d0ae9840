package selection;

import kotlin.random.Random;

// kotlin.random.Random.Default under the name MainActivity reads.
public final class Selector {
    public static final Random DEFAULT = Random.Default;

    private Selector() {
    }
}
