package A4;

import java.util.Iterator;
import java.util.List;

// The iterator of a kotlin list (AbstractList's IteratorImpl under its R8 name): new a_2(list) walks the list.
public final class a_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public a_2(List<?> list) {
        this.iterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
