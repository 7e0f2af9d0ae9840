package adsclient;

// Google Mobile Ads SDK stand-in: the client configuration that Il holds (only the type).
public final class ClientConfig {
}
