/*
 * Builds test certificates by running the JDK's keytool as a child process. Each pair call adds
 * one EC key pair to the same temporary PKCS12 file, so calls chain and a later call can name an
 * earlier alias as its signer. load and cert reread the file on each call, so they see every pair
 * added so far.
 */
package app.certs;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

/** Makes EC key pairs with the JDK's keytool into one PKCS12 store (password "secret"). */
public final class KeyTool {
    public final File store;

    public KeyTool() throws Exception {
        // A new temp directory per instance keeps the stores of separate tests apart; keytool
        // creates the file itself on the first pair.
        store = new File(Files.createTempDirectory("keys").toFile(), "keys.p12");
    }

    /** A key pair for alias, self-signed or, with signer, issued by that alias. */
    public KeyTool pair(String alias, String name, String signer) throws Exception {
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        // A self-signed pair gets the critical basic-constraints extension so it can sign later
        // pairs. An issued pair is signed with the signer alias's key from the same store.
        ProcessBuilder pb = signer == null
                ? new ProcessBuilder(keytool, "-genkeypair", "-ext", "bc:c")
                : new ProcessBuilder(keytool, "-genkeypair", "-signer", signer);
        pb.command().addAll(java.util.Arrays.asList("-alias", alias, "-dname", name, "-keyalg", "EC",
                "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "secret"));
        // Error output is merged into stdout and read fully before waitFor, so a full pipe can't
        // stall keytool and its message ends up in the exception.
        Process p = pb.redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException(out);
        return this;
    }

    public KeyStore load() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            ks.load(in, "secret".toCharArray());
        }
        return ks;
    }

    public X509Certificate cert(String alias) throws Exception {
        return (X509Certificate) load().getCertificate(alias);
    }
}
