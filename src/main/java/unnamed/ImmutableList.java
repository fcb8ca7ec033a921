package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A list that cannot be changed; copyOf takes a snapshot of the given list.
 */
public final class ImmutableList extends AbstractList {
    private final Object[] items;

    private ImmutableList(Object[] items) {
        this.items = items;
    }

    public static ImmutableList copyOf(List list) {
        return new ImmutableList(list.toArray());
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
