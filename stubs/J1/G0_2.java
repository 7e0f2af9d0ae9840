package J1;

import D1.l_2;

// Google Mobile Ads SDK stand-in: the binder wrapper around an OnPaidEventListener (zzfe) under its R8 name.
public final class G0_2 {
    public final l_2 a;

    public G0_2(l_2 listener) {
        this.a = listener;
    }
}
