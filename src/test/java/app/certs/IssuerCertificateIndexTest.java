package app.certs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.security.cert.X509Certificate;

import org.junit.Test;

public class IssuerCertificateIndexTest {
    @Test
    public void findByIssuerAndSignatureChecksTheSignatureNotOnlyTheName() throws Exception {
        KeyTool keys = new KeyTool().pair("caA", "CN=Root", null).pair("caB", "CN=Root", null)
                .pair("caC", "CN=Root", null).pair("leaf", "CN=Leaf", "caB");
        X509Certificate caA = keys.cert("caA"), caB = keys.cert("caB");
        IssuerCertificateIndex index = new IssuerCertificateIndex(caA, caB);

        // Both candidates carry the issuer's name; only caB's key verifies the leaf.
        assertSame(caB, index.findByIssuerAndSignature(keys.cert("leaf")));
        // Same issuer name, but signed by a key that is not in the index.
        assertNull(index.findByIssuerAndSignature(keys.cert("caC")));
        // No candidate with the issuer's name at all.
        assertNull(new IssuerCertificateIndex().findByIssuerAndSignature(keys.cert("leaf")));
    }
}
