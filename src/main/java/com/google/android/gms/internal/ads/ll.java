/*
 * Forwards load events to an F6. A main-frame failure and the a() callback both call d(). Any
 * other failure becomes a Jp whose message holds the error code, description and failing URL, and
 * it is passed to c().
 */
package com.google.android.gms.internal.ads;

public final class ll implements Df, Ef {
    public final F6 a;

    public ll(F6 listener) {
        this.a = listener;
    }

    @Override
    public void k(String description, int errorCode, String failingUrl, boolean isMainFrame) {
        if (isMainFrame) {
            this.a.d();
            return;
        }
        StringBuilder sb = new StringBuilder("Image Web View failed to load. Error code: ");
        sb.append(errorCode);
        sb.append(", Description: ");
        sb.append(description);
        sb.append(", Failing URL: ");
        sb.append(failingUrl);
        this.a.c(new Jp(sb.toString(), 1));
    }

    @Override
    public void a() {
        this.a.d();
    }
}
