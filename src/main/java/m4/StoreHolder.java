package m4;

// kotlin.Lazy under the name SplashActivity reads ConfigStore.storeHolder as (the same Lazy as ConfigStore.settings).
public interface StoreHolder extends f_2 {
}
