/*
 * Sends one event through EventTracker to a MockWebServer named by the voyager.collector property,
 * then checks the posted JSON. Its top-level keys must be exactly BaseInfo's serialized names plus
 * the event name. The event's parameters sit in an object under that name. serializedNames builds
 * the expected key set by reflection, so a field added to BaseInfo changes the expectation with no
 * edit to the test.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.welnenor.reliableway.lkk.td.BaseInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void anEventReachesTheCollectorAsTheTdPayload() throws Exception {
        MockWebServer collector = new MockWebServer();
        // Points EventTracker's posts at the local server for the length of the test.
        System.setProperty("voyager.collector", collector.url("/collect").toString());
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("mnsw", "inter-1");
            EventTracker.sendEvent("n6j_4t1y2", params);
            JsonObject event = postedJson(collector);
            assertEquals(serializedNames(BaseInfo.class, "n6j_4t1y2"), event.keySet());
            assertEquals("inter-1", event.getAsJsonObject("n6j_4t1y2").get("mnsw").getAsString());
            // The app version, from the manifest's versionName.
            assertEquals("1.0", event.get("granitic").getAsString());
        } finally {
            // Reset to a fixed loopback address rather than left pointing at the server that is
            // shut down below.
            System.setProperty("voyager.collector", "http://127.0.0.1:9/");
            collector.shutdown();
        }
    }

    private static JsonObject postedJson(MockWebServer collector) throws InterruptedException {
        // takeRequest returns null after 10 seconds without a request, and the next line then
        // throws, failing the test.
        RecordedRequest request = collector.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST /collect", request.getMethod() + " " + request.getPath());
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"));
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    // The payload's serialized names, and the extra keys.
    public static Set<String> serializedNames(Class<?> payload, String... extra) {
        // Seeds the set with the extra keys; a HashSet ignores order and duplicates, so the
        // comparison only checks which keys exist.
        Set<String> names = new HashSet<>(Arrays.asList(extra));
        // getDeclaredFields covers only fields declared on the class itself, not inherited ones,
        // and fields without @SerializedName are skipped.
        for (Field field : payload.getDeclaredFields()) {
            SerializedName name = field.getAnnotation(SerializedName.class);
            if (name != null) {
                names.add(name.value());
            }
        }
        return names;
    }
}
