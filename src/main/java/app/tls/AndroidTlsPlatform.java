package app.tls;

import adapters.PlatformPackages;
import adapters.ReflectionSocketAdapter;

import checks.ParameterChecksKt;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/**
 * Chooses TLS handling per socket from socketAdapters. The list order is the preference order.
 */
public final class AndroidTlsPlatform extends SocketPlatform {
    public final ArrayList socketAdapters;
    /**
     * Evaluated once, when the class loads.
     */
    public static final boolean isTlsExtensionSupported = c2.h_2.x() && Build.VERSION.SDK_INT >= 29;

    public AndroidTlsPlatform() {
        super(0);
        // The first entry is created only when the same condition as isTlsExtensionSupported
        // holds. Otherwise it is null.
        ArrayList listOfNotNull = n4.f_2.J(new Z4.m_2[]{c2.h_2.x() && Build.VERSION.SDK_INT >= 29 ? new Z4.a_2() : null, new ReflectionSocketAdapter(PlatformPackages.providerPackage), new ReflectionSocketAdapter(Z4.j.a), new ReflectionSocketAdapter(Z4.g.a)});
        // Keep only the adapters that are supported on this device.
        ArrayList arrayList = new ArrayList<>();
        for (Object next : listOfNotNull) {
            if (((Z4.m_2) next).c()) {
                arrayList.add(next);
            }
        }
        this.socketAdapters = arrayList;
    }

    @Override
    public final okhttp3.internal.tls.CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            // This constructor throws IllegalArgumentException for trust managers it cannot wrap.
            // That case falls back to the trust-root index below.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        okhttp3.internal.tls.CertificateChainCleaner chainCleaner = null;
        if (x509TrustManagerExtensions != null) {
            chainCleaner = new okhttp3.internal.platform.android.AndroidCertificateChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        }
        return chainCleaner == null ? new okhttp3.internal.tls.BasicCertificateChainCleaner(buildTrustRootIndex(x509TrustManager)) : chainCleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        // protocols must be non-null. hostname is passed through unchecked.
        ParameterChecksKt.checkNotNullParameter(protocols, "protocols");
        Object obj = null;
        // The first adapter in list order that accepts the socket is used. If none accepts it, the
        // socket is left unconfigured.
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((Z4.m_2) next).a(sslSocket)) {
                obj = next;
                break;
            }
        }
        Z4.m_2 socketAdapter = (Z4.m_2) obj;
        if (socketAdapter != null) {
            socketAdapter.d(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        // Returns null when no adapter accepts the socket.
        Object obj = null;
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((Z4.m_2) next).a(sslSocket)) {
                obj = next;
                break;
            }
        }
        Z4.m_2 socketAdapter = (Z4.m_2) obj;
        if (socketAdapter != null) {
            return socketAdapter.b(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextPermitted(String hostname) {
        ParameterChecksKt.checkNotNullParameter(hostname, "hostname");
        // The answer is per host and follows the app's network security policy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
