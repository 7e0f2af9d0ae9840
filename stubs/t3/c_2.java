package t3;

// Firebase Remote Config stand-in: FirebaseRemoteConfigClientException under its R8 name.
public final class c_2 extends Exception {

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
