package D1;

import com.google.android.gms.internal.ads.qc;

// Google Mobile Ads SDK stand-in: FullScreenContentCallback under its R8 name: a clicked, b dismissed, d failed to show,
// e shown.
public abstract class s_2 {

    public void a() {
    }

    public void b() {
    }

    public void d(qc adError) {
    }

    public void e() {
    }
}
