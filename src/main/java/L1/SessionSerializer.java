package L1;

import com.google.gson.Gson;

// com.google.gson.Gson's toJson under the name SplashActivity calls (kind is the merged class's selector).
public final class SessionSerializer {

    public SessionSerializer(int kind) {
    }

    public String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
