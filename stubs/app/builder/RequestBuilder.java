package app.builder;

// Google Mobile Ads SDK stand-in: AdRequest.Builder as the splash's open-ad loads build it (the int is R8's merge id).
public final class RequestBuilder {

    public RequestBuilder(int mergeId) {
    }
}
