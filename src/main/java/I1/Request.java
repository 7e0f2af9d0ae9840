package I1;

// okhttp3.Request under the name SplashActivity uses.
public final class Request {
    public final okhttp3.Request request;

    public Request(okhttp3.Request request) {
        this.request = request;
    }
}
