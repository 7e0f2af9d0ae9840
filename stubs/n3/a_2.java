package n3;

// Firebase Installations stand-in: InstallationTokenResult under its R8 name; a is the token.
public final class a_2 {
    public final String a;

    public a_2(String token) {
        this.a = token;
    }
}
