package Z4;

import okhttp3.internal.platform.android.Android10SocketAdapter;

// R8 name of OkHttp's Android10SocketAdapter.
public final class a_2 extends m_2 {
    public a_2() {
        super(new Android10SocketAdapter());
    }
}
