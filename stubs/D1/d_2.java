package D1;

// Google Mobile Ads SDK stand-in: AdRequest under its R8 name, built from its Builder (s3.c_2).
public final class d_2 {

    public d_2(s3.c_2 builder) {
    }
}
