/*
 * Supplies OkHttp's Platform hooks on Android by handing TLS work to a list of socket adapters
 * chosen at construction. TLS extension setup and the selected-protocol lookup each go to the
 * first listed adapter that matches the socket. Certificate chains are cleaned through Android's
 * trust manager extensions when they can be built, and cleartext checks go to
 * NetworkSecurityPolicy.
 */
package app.tls;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class AndroidTlsPlatform extends Platform {
    /**
     * Supported adapters in preference order: the API 29 adapter when present, then the Play
     * provider, Conscrypt and BouncyCastle adapters. The list may be empty.
     */
    public final List socketAdapters;
    /**
     * True only on Android at API level 29 or higher, the same test the constructor uses to decide
     * whether to include Android10SocketAdapter.
     */
    public static final boolean isTlsExtensionSupported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;

    public AndroidTlsPlatform() {
        // Below API 29 the first entry is null, and listOfNotNull drops it, so the list then
        // starts with the Play provider adapter.
        List listOfNotNull = CollectionsKt.listOfNotNull(new SocketAdapter[]{Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29 ? new Android10SocketAdapter() : null, new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()), new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()), new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});
        // Keep only the adapters that are supported on this device.
        ArrayList arrayList = new ArrayList<>();
        for (Object next : listOfNotNull) {
            // An adapter that reports itself unsupported is dropped here and never consulted by
            // the lookups below.
            if (((SocketAdapter) next).isSupported()) {
                arrayList.add(next);
            }
        }
        this.socketAdapters = arrayList;
    }

    @Override
    public final okhttp3.internal.tls.CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            // The constructor throws IllegalArgumentException for a trust manager it cannot wrap,
            // and that case falls through to the basic cleaner.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        okhttp3.internal.tls.CertificateChainCleaner chainCleaner = null;
        if (x509TrustManagerExtensions != null) {
            chainCleaner = new okhttp3.internal.platform.android.AndroidCertificateChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        }
        // AndroidCertificateChainCleaner is used whenever the extensions were built. Otherwise
        // BasicCertificateChainCleaner checks chains against the trust manager's root index.
        return chainCleaner == null ? new okhttp3.internal.tls.BasicCertificateChainCleaner(buildTrustRootIndex(x509TrustManager)) : chainCleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Object obj = null;
        // A linear search for the first adapter whose matchesSocket accepts this socket, so when
        // several match, the list order decides.
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((SocketAdapter) next).matchesSocket(sslSocket)) {
                obj = next;
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) obj;
        // If no adapter matches, the socket is left unconfigured and no error is raised. The
        // hostname is not null-checked here and is passed through as given.
        if (socketAdapter != null) {
            socketAdapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        Object obj = null;
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((SocketAdapter) next).matchesSocket(sslSocket)) {
                obj = next;
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) obj;
        if (socketAdapter != null) {
            return socketAdapter.getSelectedProtocol(sslSocket);
        }
        // Returns null when no adapter matches the socket.
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // Answers per host, according to the app's network security policy as reported by the
        // Android framework.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
