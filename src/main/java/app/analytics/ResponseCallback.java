package app.analytics;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// The app's OkHttp Callback for posts to the collector (SplashActivity's session snapshot, EventTracker): logs the
// outcome with the JSON that was sent, and closes the response. kind is R8's merge id (7: the collector).
public final class ResponseCallback implements Callback {
    public final String json;
    public final int kind;

    public ResponseCallback(String json, int kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.w("Collector", "Post failed: " + json, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d("Collector", response.code() + " for " + json);
        response.close();
    }
}
