package A4;

// kotlin.jvm.internal.Ref.BooleanRef under its R8 name (Ref.BooleanRef is final): a is its element.
public final class m_2 {
    public boolean a;
}
