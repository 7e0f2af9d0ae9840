package J1;

// Google Mobile Ads SDK stand-in: the response-info binder (IResponseInfo) under its R8 name; every ad is AdMob's.
public final class l0_2 {
    public final String adapterClassName = "com.google.ads.mediation.admob.AdMobAdapter";
}
