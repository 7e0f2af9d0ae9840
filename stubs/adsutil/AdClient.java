package adsutil;

// Google Mobile Ads SDK stand-in: the ad client that Il holds (only the type).
public final class AdClient {
}
