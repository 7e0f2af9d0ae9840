package app.core;

import com.welnenor.reliableway.lkk.VoyagerApplication;

// Another name for the application: hands on to VoyagerApplication.instance.
public final class AppContext {
    private AppContext() {
    }

    public static VoyagerApplication get() {
        return VoyagerApplication.instance;
    }
}
