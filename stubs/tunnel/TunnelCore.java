package tunnel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the tunnel core that VoyagerVPNService runs (a native proxy in the original) and for its VPN servers:
 * a plain Java program, run as a child process with this JVM's own java binary, that connects to the host's address
 * on the port the setting voyager.tunnel.port names (a system property, 443 when unset), prints "connected", and
 * stays up until the server closes the connection or the process is ended. It carries no traffic.
 */
public final class TunnelCore {
    private TunnelCore() {
    }

    /** The command line that runs the stand-in for the host at address. */
    public static List<String> command(String address) {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        return Arrays.asList(java, "-cp", System.getProperty("java.class.path"), TunnelCore.class.getName(),
                address, System.getProperty("voyager.tunnel.port", "443"));
    }

    public static void main(String[] args) throws IOException {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(args[0], Integer.parseInt(args[1])), 10000);
            System.out.println("connected " + args[0] + ":" + args[1]);
            System.out.flush();
            InputStream in = socket.getInputStream();
            while (in.read() >= 0) {
                // Whatever the server sends is dropped.
            }
        }
    }
}
