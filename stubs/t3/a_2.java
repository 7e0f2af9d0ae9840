package t3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import u3.e_2;

// Firebase Remote Config stand-in: the continuation after activate() has put the fetched values (R8 name a_2):
// true when they are the active ones.
public final class a_2 implements Continuation<e_2, Boolean> {
    public final b_2 handler;

    public a_2(b_2 handler) {
        this.handler = handler;
    }

    @Override
    public Boolean then(Task<e_2> put) {
        return put.isSuccessful();
    }
}
