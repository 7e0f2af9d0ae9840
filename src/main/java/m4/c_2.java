package m4;

// kotlin.Pair under its R8 name, which Java reads as fields a and b and Kotlin as first and second (kotlin.Pair is
// final and has no such fields, so this is the pair itself).
public final class c_2<A, B> {
    public final A a;
    public final B b;

    public c_2(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public A getFirst() {
        return a;
    }

    public B getSecond() {
        return b;
    }
}
