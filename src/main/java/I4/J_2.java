package I4;

import P4.d_2;

// kotlinx.coroutines.Dispatchers under the short name ResultHistoryActivity reads: a is the default dispatcher.
public final class J_2 {
    private J_2() {
    }

    public static final d_2 a = new d_2();
}
