package y2;

import com.google.android.gms.tasks.Task;

// com.google.android.gms.tasks.Task as the Remote Config continuations read it (R8 name): j is isSuccessful(),
// h getResult(), g getException().
public final class n_2 {
    public final Task<?> task;

    public n_2(Task<?> task) {
        this.task = task;
    }

    public boolean j() {
        return task.isSuccessful();
    }

    public Object h() {
        return task.getResult();
    }

    public Exception g() {
        return task.getException();
    }
}
