package Z4;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

// R8 name of OkHttp's SocketAdapter: a = matchesSocket, b = getSelectedProtocol, c = isSupported,
// d = configureTlsExtensions, each handed on to the wrapped okhttp3 adapter.
public abstract class m_2 {
    private final SocketAdapter adapter;

    protected m_2(SocketAdapter adapter) {
        this.adapter = adapter;
    }

    public final boolean a(SSLSocket sslSocket) {
        return adapter.matchesSocket(sslSocket);
    }

    public final String b(SSLSocket sslSocket) {
        return adapter.getSelectedProtocol(sslSocket);
    }

    public final boolean c() {
        return adapter.isSupported();
    }

    @SuppressWarnings("unchecked")
    public final void d(SSLSocket sslSocket, String hostname, List protocols) {
        adapter.configureTlsExtensions(sslSocket, hostname, protocols);
    }
}
