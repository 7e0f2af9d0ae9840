/*
 * Holds an ag and two long values in final fields, fixed by the constructor.
 */
package com.google.android.gms.internal.ads;

public final class lI {
    public final ag a;
    public final long b;
    public final long c;

    public lI(ag payload, long startTime, long endTime) {
        this.a = payload;
        this.b = startTime;
        this.c = endTime;
    }
}
