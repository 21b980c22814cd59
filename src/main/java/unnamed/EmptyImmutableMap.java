/*
 * A single shared map that is always empty and rejects writes. Every query answers as an empty map
 * would: no key or value is contained, get gives null, size is zero, and the key, entry and value
 * views are the shared empty read-only set and list. clear, put, putAll and both remove forms
 * throw UnsupportedOperationException. The other default-style operations, such as compute, merge,
 * putIfAbsent, replace, replaceAll, forEach and getOrDefault, are routed to the j$ Map default
 * bodies. The class implements both java.util.Map and j$.util.Map, so it can be passed where
 * either type is expected.
 */
package unnamed;

import j$.util.Map$_CC;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class EmptyImmutableMap implements Map, Serializable, ReadOnlyMarker, j$.util.Map {

    /**
     * The one shared instance; callers need not compare by identity, because equals accepts any
     * empty map.
     */
    public static final EmptyImmutableMap INSTANCE = new EmptyImmutableMap();

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // j$.util.Map
    public Object compute(Object key, BiFunction biFunction) {
        // The standard Map default bodies read through get and write through put or remove, so any
        // write they attempt on this map ends in the throwing methods below.
        return Map$_CC.$default$compute(this, key, biFunction);
    }

    @Override // j$.util.Map
    public Object computeIfAbsent(Object key, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override // j$.util.Map
    public Object computeIfPresent(Object key, BiFunction biFunction) {
        return Map$_CC.$default$computeIfPresent(this, key, biFunction);
    }

    @Override // java.util.Map
    public final boolean containsKey(Object key) {
        return false;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object value) {
        return false;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return EmptyReadOnlySet.INSTANCE;
    }

    @Override // java.util.Map
    public final boolean equals(Object other) {
        // Follows the Map equality contract, which ignores the implementing class: an empty
        // HashMap equals INSTANCE, and INSTANCE equals it.
        return (other instanceof Map) && ((Map) other).isEmpty();
    }

    @Override // j$.util.Map
    public void forEach(BiConsumer biConsumer) {
        Map$_CC.$default$forEach(this, biConsumer);
    }

    @Override // java.util.Map
    public final Object get(Object key) {
        return null;
    }

    @Override // j$.util.Map
    public Object getOrDefault(Object key, Object defaultValue) {
        return Map$_CC.$default$getOrDefault(this, key, defaultValue);
    }

    @Override // java.util.Map
    public final int hashCode() {
        // Zero is the Map contract's hash for no entries, since a map's hash is the sum of its
        // entry hashes; this keeps hashCode consistent with equals.
        return 0;
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return true;
    }

    @Override // java.util.Map
    public final Set keySet() {
        return EmptyReadOnlySet.INSTANCE;
    }

    @Override // j$.util.Map
    public Object merge(Object key, Object value, BiFunction biFunction) {
        return Map$_CC.$default$merge(this, key, value, biFunction);
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // j$.util.Map
    public Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override // java.util.Map
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // j$.util.Map
    public final boolean remove(Object key, Object value) {
        // Throws even though no entry could match, so a conditional remove fails the same way as
        // an unconditional one.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // j$.util.Map
    public Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override // j$.util.Map
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override // j$.util.Map
    public void replaceAll(BiFunction biFunction) {
        Map$_CC.$default$replaceAll(this, biFunction);
    }

    @Override // java.util.Map
    public final int size() {
        return 0;
    }

    @Override // java.util.Map
    public final String toString() {
        return "{}";
    }

    @Override // java.util.Map
    public final Collection values() {
        // The value view is the shared empty read-only list rather than a set, because values may
        // hold duplicates.
        return EmptyReadOnlyList.INSTANCE;
    }
}
