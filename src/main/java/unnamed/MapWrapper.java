package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A whole Map whose reads and writes all go through to backingMap. The owner is kept by the
 * subclasses that hand it on.
 */
public class MapWrapper extends AbstractMap {
    public final Map backingMap;

    public MapWrapper(MapOwner owner, Map map) {
        this.backingMap = map;
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.backingMap.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return this.backingMap.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return this.backingMap.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return this.backingMap.remove(key);
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public Set entrySet() {
        return this.backingMap.entrySet();
    }
}
