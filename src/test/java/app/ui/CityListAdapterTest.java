/*
 * Binds every row of CityListAdapter over hosts added to a HostListActivity that is built but not
 * created. It reads each row's city text and the resource ids behind its two images. The four
 * hosts cover three known flags and one unknown city. Their latencies of 120, 650, 400 and 0 fall
 * into the good, slow, fair and bad bars.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.HostEntry;

import com.welnenor.reliableway.lkk.R;
import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.activity.HostListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = VoyagerApplication.class)
public class CityListAdapterTest {

    private static HostEntry host(String city, int latency) {
        // Every text field gets the city name, so whichever one the row shows, it reads the city.
        HostEntry host = new HostEntry(city, city, city, city, "127.0.0.1", "127.0.0.1");
        host.latency = latency;
        return host;
    }

    // A host-list row shows the city, its flag (generic for any other city) and the latency bar of its range (1-299;
    // 300-549; 550-799; 800 and more, or 0 and below).
    @Test
    public void hostListRowsShowCityFlagAndLatencyBar() {
        HostListActivity owner = Robolectric.buildActivity(HostListActivity.class).get();
        owner.hosts.addAll(Arrays.asList(host("Japan", 120), host("Korea", 650), host("Singapore", 400), host("Oslo", 0)));
        CityListAdapter adapter = new CityListAdapter(owner, 0);
        // A detached parent is enough to inflate rows; no RecyclerView is involved, so the test
        // creates and binds each holder itself.
        FrameLayout parent = new FrameLayout(owner);
        List<List<Object>> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per position keeps one row's binding from carrying into the next.
            var holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            rows.add(Arrays.asList(((TextView) holder.itemView.findViewById(R.id.tv_host_city)).getText().toString(),
                    resource(holder.itemView.findViewById(R.id.img)), resource(holder.itemView.findViewById(R.id.img_s))));
        }
        // Traced against the ranges above: 120 falls in 1 to 299, 400 in 300 to 549 and 650 in 550
        // to 799, and 0 counts as bad like 800 and more.
        assertEquals(Arrays.asList(
                Arrays.asList("Japan", R.mipmap.flag_japan, R.mipmap.ic_latency_good),
                Arrays.asList("Korea", R.mipmap.flag_korea, R.mipmap.ic_latency_slow),
                Arrays.asList("Singapore", R.mipmap.flag_singapore, R.mipmap.ic_latency_fair),
                Arrays.asList("Oslo", R.mipmap.flag_default, R.mipmap.ic_latency_bad)), rows);
    }

    private static int resource(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which a plain
        // Drawable doesn't expose.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
