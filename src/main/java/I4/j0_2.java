package I4;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

// kotlinx.coroutines.Job under the short name that the code declares: c is cancel.
public interface j0_2 extends Job {

    default void c(CancellationException cause) {
        cancel(cause);
    }
}
