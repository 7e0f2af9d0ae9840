package A4;

import kotlin.jvm.internal.Lambda;

// kotlin.jvm.internal.Lambda under the short name that the code's lambdas extend.
public abstract class k extends Lambda<Object> {

    public k(int arity) {
        super(arity);
    }
}
