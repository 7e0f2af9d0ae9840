/*
 * Exercises AndroidTlsPlatform on the JVM: ALPN setup and reading through its socket adapter, the
 * choice of certificate chain cleaner, and the cleartext check. Conscrypt contexts come from a
 * provider made with Conscrypt.newProvider and passed in directly, while SunJSSE sockets show what
 * happens when no adapter matches. The TLS material comes from KeyTool, whose self-signed server
 * certificate is also the client's trust anchor. trustManager builds a PKIX trust manager over
 * that store from either provider.
 */
package app.tls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.security.NetworkSecurityPolicy;

import app.certs.KeyTool;

import java.net.InetAddress;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.tls.BasicCertificateChainCleaner;

import org.conscrypt.Conscrypt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

// The JDK's own TLS does not start with Conscrypt as the first provider; Conscrypt is used by name.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class AndroidTlsPlatformTest {
    private final AndroidTlsPlatform platform = new AndroidTlsPlatform();
    /**
     * Order matters: the adapter offers protocols in list order, which is why h2 comes first in
     * the assertion below.
     */
    private final List<Protocol> protocols = Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1);

    @Test
    public void adapterConfiguresAndReadsConscryptSocketsOnly() throws Exception {
        // The JDK's own socket matches no adapter: it stays as it is and no protocol is read.
        SSLContext jdkContext = SSLContext.getInstance("TLS", "SunJSSE");
        // Null managers take the provider's defaults; the socket is only configured, never
        // connected.
        jdkContext.init(null, null, null);
        SSLSocket jdk = (SSLSocket) jdkContext.getSocketFactory().createSocket();
        platform.configureTlsExtensions(jdk, "localhost", protocols);
        // An empty ALPN list shows the platform left the JDK socket as it was.
        assertEquals(0, jdk.getSSLParameters().getApplicationProtocols().length);
        assertNull(platform.getSelectedProtocol(jdk));

        // A Conscrypt socket: the adapter offers h2 and http/1.1 and reads back what the server chose.
        KeyTool keys = new KeyTool().pair("server", "CN=localhost", null);
        Provider conscrypt = Conscrypt.newProvider();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX", conscrypt);
        // The password matches KeyTool's store, and the key manager serves the self-signed
        // localhost certificate.
        kmf.init(keys.load(), "secret".toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS", conscrypt);
        serverContext.init(kmf.getKeyManagers(), null, null);
        SSLContext clientContext = SSLContext.getInstance("TLS", conscrypt);
        // Trusting the store that holds the server's own certificate lets the handshake pass with
        // no separate CA.
        clientContext.init(null, new TrustManager[]{trustManager(keys, conscrypt)}, null);
        // Port 0 picks a free port, with a backlog of 1, bound to loopback. try-with-resources
        // closes both sockets even if an assertion fails.
        try (SSLServerSocket server = (SSLServerSocket) serverContext.getServerSocketFactory()
                .createServerSocket(0, 1, InetAddress.getLoopbackAddress());
             SSLSocket client = (SSLSocket) clientContext.getSocketFactory()
                     .createSocket(server.getInetAddress(), server.getLocalPort())) {
            // accept blocks until the client connects, so it runs on another thread while this
            // thread configures the client and handshakes; the server offers only h2.
            Future<SSLSocket> serverSide = Executors.newSingleThreadExecutor().submit(() -> {
                SSLSocket accepted = (SSLSocket) server.accept();
                Conscrypt.setApplicationProtocols(accepted, new String[]{"h2"});
                accepted.startHandshake();
                return accepted;
            });
            // Configured before startHandshake, since ALPN protocols must be set before the
            // client's hello is sent.
            platform.configureTlsExtensions(client, "localhost", protocols);
            assertArrayEquals(new String[]{"h2", "http/1.1"}, Conscrypt.getApplicationProtocols(client));
            client.startHandshake();
            // After the handshake, the adapter reads back the protocol the server picked.
            assertEquals("h2", platform.getSelectedProtocol(client));
            // get waits for the server-side handshake and rethrows its failure; the accepted
            // socket is then closed.
            serverSide.get().close();
        }
    }

    @Test
    public void chainCleanerFallsBackToTrustRootsForUnwrappableTrustManagers() throws Exception {
        // One self-signed root is enough, since only the trust manager's provider differs between
        // the two checks.
        KeyTool keys = new KeyTool().pair("ca", "CN=Root", null);
        // Conscrypt's trust manager has the hostname-aware check that X509TrustManagerExtensions wraps.
        assertTrue(platform.buildCertificateChainCleaner(trustManager(keys, Conscrypt.newProvider()))
                instanceof AndroidCertificateChainCleaner);
        // The JDK's has not: the constructor throws and the platform uses its trust-root index.
        assertTrue(platform.buildCertificateChainCleaner(trustManager(keys, Security.getProvider("SunJSSE")))
                instanceof BasicCertificateChainCleaner);
    }

    @Test
    public void cleartextFollowsTheNetworkSecurityPolicy() {
        // Robolectric's policy object can be changed, so the test flips it and expects the
        // platform to follow each change.
        NetworkSecurityPolicy policy = NetworkSecurityPolicy.getInstance();
        policy.setCleartextTrafficPermitted(false);
        assertFalse(platform.isCleartextTrafficPermitted("example.com"));
        policy.setCleartextTrafficPermitted(true);
        assertTrue(platform.isCleartextTrafficPermitted("example.com"));
    }

    private static X509TrustManager trustManager(KeyTool keys, Provider provider) throws Exception {
        // The store's certificate entries become the trust anchors, and the first manager of a
        // PKIX factory is cast to X509TrustManager.
        TrustManagerFactory factory = TrustManagerFactory.getInstance("PKIX", provider);
        factory.init(keys.load());
        return (X509TrustManager) factory.getTrustManagers()[0];
    }
}
