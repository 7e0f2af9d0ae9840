package A4;

// kotlin.jvm.internal.Ref.IntRef under its R8 name (Ref.IntRef is final): a is its element.
public final class n_2 {
    public int a;
}
