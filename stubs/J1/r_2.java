package J1;

import D1.s_2;

// Google Mobile Ads SDK stand-in: the holder of a FullScreenContentCallback under its R8 name; a is the callback.
public final class r_2 {
    public s_2 a;

    public r_2(s_2 callback) {
        this.a = callback;
    }
}
