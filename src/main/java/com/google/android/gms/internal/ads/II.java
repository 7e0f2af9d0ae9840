/*
 * Holds four values given to the constructor, an MI, a MediaFormat, an M2_2 and a Surface, in
 * final fields, with no behaviour of its own.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaFormat;
import android.view.Surface;

public final class II {
    public final MI a;
    public final MediaFormat b;
    public final M2_2 c;
    public final Surface d;

    public II(MI codec, MediaFormat mediaFormat, M2_2 crypto, Surface surface) {
        this.a = codec;
        this.b = mediaFormat;
        this.c = crypto;
        this.d = surface;
    }
}
