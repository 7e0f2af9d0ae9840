/*
 * Indexes CA certificates by subject name so that, given a certificate, the CA certificate whose
 * key signed it can be found. The constructor groups certificates into sets keyed by subject
 * principal. A lookup uses the queried certificate's issuer principal as the key, then checks each
 * candidate's public key against the signature. Equality and hash code depend only on the built
 * map.
 */
package app.certs;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class IssuerCertificateIndex implements TrustRootIndex {
    /**
     * Maps each subject X500Principal to a LinkedHashSet of certificates with that subject;
     * several certificates may share a subject, and the set keeps a repeated equal certificate
     * once.
     */
    public final LinkedHashMap certsByIssuer;

    public IssuerCertificateIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate cert : caCerts) {
            X500Principal subjectX500Principal = cert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object result = linkedHashMap.get(subjectX500Principal);
            if (result == null) {
                result = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, result);
            }
            ((Set) result).add(cert);
        }
        this.certsByIssuer = linkedHashMap;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        Intrinsics.checkNotNullParameter(x509Certificate, "cert");
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        // A matching name alone is not enough, because two CAs can share a subject, so each
        // candidate's key is checked below.
        Set set = (Set) this.certsByIssuer.get(issuerX500Principal);
        if (set == null) {
            return null;
        }

        // Candidates are tried in the order they were given to the constructor; the first one
        // whose key verifies the signature is returned.
        for (Object next : set) {
            X509Certificate certificate = (X509Certificate) next;

            try {
                x509Certificate.verify(certificate.getPublicKey());
                return (X509Certificate) next;
            } catch (Exception ignored) {
                // Not signed by this candidate; try the next one.
            }
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return (other == this) || (other instanceof IssuerCertificateIndex && Intrinsics.areEqual(((IssuerCertificateIndex) other).certsByIssuer, certsByIssuer));
    }

    @Override
    public final int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}
