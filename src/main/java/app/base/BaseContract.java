package app.base;

// kotlin.Function under the name the app.functional interfaces extend.
public interface BaseContract extends kotlin.Function<Object> {
}
