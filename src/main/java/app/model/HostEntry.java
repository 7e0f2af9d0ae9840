package app.model;

/**
 * A VPN host from the remote config's host list. latency is the last ping average in ms, 0 until measured.
 */
public final class HostEntry {
    public final String city;
    public final String country;
    public final String title;
    public final String subtitle;
    public final String address;
    public final String host;
    public int latency;

    public HostEntry(String city, String country, String title, String subtitle, String address, String host) {
        this.city = city;
        this.country = country;
        this.title = title;
        this.subtitle = subtitle;
        this.address = address;
        this.host = host;
    }
}
