package adsclient;

import com.google.android.gms.internal.ads.W7;

// Google Mobile Ads SDK stand-in: the client flag reader (zzba.zzc()): instance.reader.a(flag) is the flag's value.
public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();

    public final Reader reader = new Reader();

    public static final class Reader {

        public Object a(W7 flag) {
            return flag.value;
        }
    }
}
