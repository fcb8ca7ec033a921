/*
 * SortedMap view over a backing sorted map that also carries a MapOwner. Ordering queries
 * (comparator, firstKey, lastKey) go straight to the backing map, while headMap, subMap and
 * tailMap wrap the backing map's range view in a new wrapper with the same owner. keySet returns a
 * SortedKeySet built on first use and then cached in keySetCache.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapWrapper extends MapWrapper implements SortedMap {
    public final MapOwner owner;
    public SortedSet keySetCache;

    public SortedMapWrapper(MapOwner owner, SortedMap sortedMap) {
        super(owner, sortedMap);
        this.owner = owner;
    }

    public SortedSet createKeySet() {
        return new SortedKeySet(this.owner, getBackingMap());
    }

    @Override // java.util.SortedMap
    public final Comparator comparator() {
        return getBackingMap().comparator();
    }

    /**
     * Builds the key set on the first call and returns the same instance afterwards.
     */
    public SortedSet getCachedKeySet() {
        SortedSet sortedSet = this.keySetCache;
        if (sortedSet != null) {
            return sortedSet;
        }
        SortedSet createKeySet = createKeySet();
        this.keySetCache = createKeySet;
        return createKeySet;
    }

    public SortedMap getBackingMap() {
        return (SortedMap) this.backingMap;
    }

    @Override // java.util.SortedMap
    public final Object firstKey() {
        // Throws NoSuchElementException on an empty backing map, as SortedMap specifies.
        return getBackingMap().firstKey();
    }

    @Override // java.util.SortedMap
    public SortedMap headMap(Object toKey) {
        // Each range view gets a fresh wrapper, so it builds its own key-set cache instead of
        // sharing this one.
        return new SortedMapWrapper(this.owner, getBackingMap().headMap(toKey));
    }

    @Override
    public Set keySet() {
        return getCachedKeySet();
    }

    @Override // java.util.SortedMap
    public final Object lastKey() {
        return getBackingMap().lastKey();
    }

    @Override // java.util.SortedMap
    public SortedMap subMap(Object fromKey, Object toKey) {
        return new SortedMapWrapper(this.owner, getBackingMap().subMap(fromKey, toKey));
    }

    @Override // java.util.SortedMap
    public SortedMap tailMap(Object fromKey) {
        return new SortedMapWrapper(this.owner, getBackingMap().tailMap(fromKey));
    }
}
