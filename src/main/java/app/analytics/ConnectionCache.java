package app.analytics;

import app.model.HostEntry;

import com.welnenor.reliableway.lkk.model.HostModel;

import java.util.ArrayList;

import kotlinx.coroutines.Job;
import network.PingService;

// The VPN hosts of the remote config's HostModel. PingService measures them and then leaves only the fast ones.
public final class ConnectionCache {
    private static final ArrayList<HostEntry> hosts = new ArrayList<>();
    private static Job ping;

    // A copy, so callers may shuffle it; the entries are shared, and their latencies are the last measured.
    public static ArrayList<HostEntry> getHosts() {
        return new ArrayList<>(hosts);
    }

    // The five fields of a config host are, in order, city, country, title, subtitle and address (the main screen and the
    // host list pick the flag by city, the report screen by country); the tunnel's host is
    // that address. A ping still running for the hosts before is cancelled, so it cannot refill the list.
    static void load(HostModel model) {
        if (ping != null) {
            ping.cancel(null);
        }
        hosts.clear();
        if (model != null) {
            for (HostModel.HostModelItem item : model) {
                hosts.add(new HostEntry(item.getGsd2ew(), item.getNhds3(), item.getNhsgd2(), item.getNkds9(), item.getNnhd2(),
                        item.getNnhd2()));
            }
        }
        ping = new PingService().start(new ArrayList<>(hosts), hosts);
    }
}
