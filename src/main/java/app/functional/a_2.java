package app.functional;

import kotlin.jvm.functions.Function0;

// kotlin.jvm.functions.Function0 as the code's lambdas write it: they override b(), which invoke() runs.
public interface a_2 extends Function0<Object> {

    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
