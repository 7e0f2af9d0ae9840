package I4;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

// The Job that launch returns (kotlinx.coroutines' StandaloneCoroutine) under the short name that the code declares.
public final class p0_2 extends AbstractCoroutine<Unit> implements j0_2 {

    public p0_2(CoroutineContext context) {
        super(context, true, true);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
