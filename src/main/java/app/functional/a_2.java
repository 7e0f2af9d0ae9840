package app.functional;

import kotlin.jvm.functions.Function0;

// kotlin.jvm.functions.Function0 as the code's lambdas write it: they override b(), which invoke() and the
// ValueSupplier's get() run.
public interface a_2 extends Function0<Object>, ValueSupplier {

    Object b();

    @Override
    default Object invoke() {
        return b();
    }

    @Override
    default Object get() {
        return b();
    }
}
