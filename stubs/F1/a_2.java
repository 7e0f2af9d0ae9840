package F1;

import D1.j;

// Google Mobile Ads SDK stand-in: AdLoadCallback under its R8 name: c is onAdFailedToLoad, f onAdLoaded.
public abstract class a_2 {

    public void c(j loadAdError) {
    }

    public void f(Object ad) {
    }
}
