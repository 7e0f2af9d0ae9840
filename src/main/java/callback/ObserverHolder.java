package callback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The screens that VoyagerVPNService tells about its tunnel (they add and remove themselves). */
public final class ObserverHolder {
    public static final List<SplashCallback> observers = new CopyOnWriteArrayList<>();
}
