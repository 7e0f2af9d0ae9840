package core;

import com.welnenor.reliableway.lkk.VoyagerApplication;

// Another name for the application: VoyagerApplication sets it to itself when it starts.
public final class AppContext {
    public static VoyagerApplication application;

    private AppContext() {
    }
}
