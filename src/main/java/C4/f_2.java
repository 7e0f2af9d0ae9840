package C4;

import kotlin.random.Random;

// kotlin.random.Random under its R8 name: a is Random.Default.
public final class f_2 {
    public static final Random a = Random.Default;
}
