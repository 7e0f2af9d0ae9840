package y2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

// com.google.android.gms.tasks.Continuation under its R8 name: then(task) is g(task).
public interface a_2 extends Continuation<Object, Object> {

    Object g(n_2 task);

    @Override
    default Object then(Task<Object> task) {
        return g(new n_2(task));
    }
}
