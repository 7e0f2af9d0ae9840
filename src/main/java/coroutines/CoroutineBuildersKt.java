package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

// kotlinx.coroutines.BuildersKt under the name that CheckActivity calls: hands on to I4.CoroutineBuildersKt.launch.
public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return I4.CoroutineBuildersKt.launch(scope, context, block, mask);
    }
}
