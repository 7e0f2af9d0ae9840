package N4;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

// kotlinx.coroutines' main dispatcher holder under the short name that the code reads: a is Dispatchers.getMain().
public final class o_2 {
    private o_2() {
    }

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
