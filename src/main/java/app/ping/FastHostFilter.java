/*
 * Coroutine body that narrows a host list to the low-latency entries and writes the result into a
 * list supplied by the caller. create copies the two list references into a fresh instance for
 * each run, and invoke starts that instance. invokeSuspend then does the filtering synchronously,
 * with no suspension points.
 */
package app.ping;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.model.HostEntry;

public final class FastHostFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList $hosts;
    public final ArrayList $filteredHosts;

    public FastHostFilter(ArrayList list, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.$hosts = list;
        this.$filteredHosts = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FastHostFilter(this.$hosts, this.$filteredHosts, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FastHostFilter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Keeps hosts answering in under 800 ms; falls back to all hosts when none do.
    @Override
    public final Object invokeSuspend(Object obj) {
        Collection fastHosts;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : this.$hosts) {
            if (((HostEntry) obj2).latency < 800) {
                arrayList.add(obj2);
            }
        }
        if (arrayList.isEmpty()) {
            fastHosts = this.$hosts;
        } else {
            fastHosts = arrayList;
        }
        // The output list is cleared and refilled in place rather than replaced, so anyone holding
        // the same ArrayList sees the new contents. The returned Boolean is addAll's result, which
        // is false only when fastHosts is empty; that happens only if $hosts itself is empty.
        this.$filteredHosts.clear();
        return Boolean.valueOf(this.$filteredHosts.addAll(fastHosts));
    }
}
