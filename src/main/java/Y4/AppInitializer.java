package Y4;

import com.welnenor.reliableway.lkk.VoyagerApplication;

// Another name of the application: hands on to VoyagerApplication.instance.
public final class AppInitializer {

    public static VoyagerApplication getInstance() {
        return VoyagerApplication.instance;
    }
}
