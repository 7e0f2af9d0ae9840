package androidx.lifecycle;

// androidx.lifecycle.LifecycleOwnerKt under the short name that the code calls: f is getLifecycleScope.
public final class O_2 {
    private O_2() {
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
