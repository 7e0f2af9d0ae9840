package app.tls;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.Platform;

// OkHttp's Platform under the app's name: selectProtocol and isCleartextPermitted are its
// getSelectedProtocol and isCleartextTrafficPermitted.
public abstract class SocketPlatform extends Platform {
    // The int is R8's class-merging id; Platform takes no argument.
    protected SocketPlatform(int unused) {
    }

    public abstract String selectProtocol(SSLSocket sslSocket);

    public abstract boolean isCleartextPermitted(String hostname);

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        return selectProtocol(sslSocket);
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        return isCleartextPermitted(hostname);
    }
}
