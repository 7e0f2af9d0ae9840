package D1;

// Google Mobile Ads SDK stand-in: LoadAdError under its R8 name: a is the code, c the message.
public final class j {
    public final int a;
    public final String c;

    public j(int code, String message) {
        this.a = code;
        this.c = message;
    }
}
