package android.support.v4.media.session;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import m4.f_2;

// kotlin.LazyKt under the short name that the code calls: p is lazy, handed back as the f_2 the code declares.
public final class a_2 {
    private a_2() {
    }

    public static f_2 p(Function0<?> initializer) {
        Lazy<?> lazy = LazyKt.lazy(initializer);
        return new f_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
