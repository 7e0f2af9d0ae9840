package app.request;

import app.builder.RequestBuilder;

// Google Mobile Ads SDK stand-in: AdRequest as the splash's open-ad loads build it; data is the request's parameters.
public final class AdRequestHolder {
    public final RequestBuilder data;

    public AdRequestHolder(RequestBuilder builder) {
        this.data = builder;
    }
}
