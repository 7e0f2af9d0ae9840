package m4;

import kotlin.Lazy;

// kotlin.Lazy under the short name that the code reads (ConfigStore.settings, ResultHistoryActivity.dateFormat):
// a() is getValue().
public interface f_2 extends Lazy<Object> {

    default Object a() {
        return getValue();
    }
}
