/*
 * A SortedSet view over the keys of a SortedMap. Size, membership, order and the first and last
 * keys are read straight from the map on each call, so the view always matches it. Removing
 * through the set or through its iterator removes the whole entry from the map. add is not
 * overridden, so AbstractSet's version refuses it. The range methods wrap the map's own live
 * sub-maps in new SortedKeySets that share owner, which this class only passes along.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * A SortedSet view of the keys of map: removing a key removes its entry, and the ranges are views
 * of the matching ranges of map.
 */
public final class SortedKeySet extends AbstractSet implements SortedSet {
    public final MapOwner owner;
    public final SortedMap map;

    public SortedKeySet(MapOwner owner, SortedMap sortedMap) {
        this.owner = owner;
        this.map = sortedMap;
    }

    @Override
    public Iterator iterator() {
        return this.map.keySet().iterator();
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        // containsKey is checked first because the return value of map.remove cannot tell an
        // absent key from one mapped to null.
        if (!this.map.containsKey(key)) {
            return false;
        }
        this.map.remove(key);
        return true;
    }

    @Override
    public Comparator comparator() {
        return this.map.comparator();
    }

    @Override
    public Object first() {
        // Throws NoSuchElementException when map is empty, as SortedMap.firstKey does; last
        // behaves the same way.
        return this.map.firstKey();
    }

    @Override
    public Object last() {
        return this.map.lastKey();
    }

    @Override
    public SortedSet headSet(Object toKey) {
        return new SortedKeySet(this.owner, this.map.headMap(toKey));
    }

    @Override
    public SortedSet subSet(Object fromKey, Object toKey) {
        return new SortedKeySet(this.owner, this.map.subMap(fromKey, toKey));
    }

    @Override
    public SortedSet tailSet(Object fromKey) {
        return new SortedKeySet(this.owner, this.map.tailMap(fromKey));
    }
}
