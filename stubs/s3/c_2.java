package s3;

// Google Mobile Ads SDK stand-in: AdRequest.Builder under its R8 name (the int is R8's merge id).
public final class c_2 {

    public c_2(int mergeId) {
    }
}
