package app;

import com.welnenor.reliableway.lkk.VoyagerApplication;

// Another name for the application: hands on to VoyagerApplication.instance.
public final class AppProvider {
    private AppProvider() {
    }

    public static VoyagerApplication getInstance() {
        return VoyagerApplication.instance;
    }
}
