package control;

import com.welnenor.reliableway.lkk.VoyagerApplication;

// Another name for VoyagerApplication.resetHostChoice, run before a new host is chosen.
public final class ConnectionManager {
    private ConnectionManager() {
    }

    public static void reset() {
        VoyagerApplication.resetHostChoice();
    }
}
