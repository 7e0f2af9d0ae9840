package c2;

// Google User Messaging Platform (consent, part of the ad SDK) stand-in: ConsentRequestParameters (the int is R8's merge id).
public final class Platform {

    public Platform(int mergeId) {
    }
}
