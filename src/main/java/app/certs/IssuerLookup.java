package app.certs;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

// OkHttp's TrustRootIndex under the app's name: findIssuer is its findByIssuerAndSignature.
public interface IssuerLookup extends TrustRootIndex {
    X509Certificate findIssuer(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findIssuer(cert);
    }
}
