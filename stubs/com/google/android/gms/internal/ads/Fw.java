package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

// Google Mobile Ads SDK stand-in: its futures helper under its R8 name: O runs a task on an executor, P transforms
// a result on an executor.
public final class Fw {

    public static CompletableFuture<Object> O(Callable<Object> task, Executor executor) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                return task.call();
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }, executor);
    }

    public static CompletableFuture<Object> P(CompletableFuture<Object> future, Function<Object, Object> step, Executor executor) {
        return future.thenApplyAsync(step, executor);
    }
}
