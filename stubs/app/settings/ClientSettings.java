package app.settings;

import com.google.android.gms.internal.ads.W7;

// Google Mobile Ads SDK stand-in: the client flag reader (zzba.zzc()) as AppOpenAd.load reads it:
// instance.flags.get(flag) is the flag's value.
public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final Flags flags = new Flags();

    public static final class Flags {

        public Object get(W7 flag) {
            return flag.value;
        }
    }
}
