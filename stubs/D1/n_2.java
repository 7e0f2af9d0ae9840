package D1;

import J1.l0_2;

// Google Mobile Ads SDK stand-in: ResponseInfo under its R8 name, read from the ad's response binder: a() is
// getMediationAdapterClassName(), null without a response.
public final class n_2 {
    private final l0_2 info;

    public n_2(l0_2 info) {
        this.info = info;
    }

    public String a() {
        return info == null ? null : info.adapterClassName;
    }
}
