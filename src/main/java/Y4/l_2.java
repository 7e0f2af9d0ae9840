package Y4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.welnenor.reliableway.lkk.VoyagerApplication;

// Two things under one short name: p() is VoyagerApplication.resetHostChoice (= AppInitializer.init), n and m hand on
// to play-services Tasks.forResult and Tasks.forException.
public final class l_2 {
    private l_2() {
    }

    public static void p() {
        VoyagerApplication.resetHostChoice();
    }

    public static <T> Task<T> n(T result) {
        return Tasks.forResult(result);
    }

    public static <T> Task<T> m(Exception exception) {
        return Tasks.forException(exception);
    }
}
