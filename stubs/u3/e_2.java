package u3;

import java.util.Date;
import java.util.Map;

// Firebase Remote Config stand-in: ConfigContainer under its R8 name, the values of one fetch and its fetch time c.
public final class e_2 {
    public final Map<String, String> values;
    public final Date c;

    public e_2(Map<String, String> values, Date fetchTime) {
        this.values = values;
        this.c = fetchTime;
    }
}
