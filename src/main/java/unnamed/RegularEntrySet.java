/*
 * Entry-set view whose membership test consults the backing LookupMap and whose size is the stored
 * length. Iteration and b are forwarded to the result of a().
 */
package unnamed;

import java.util.Map;

public final class RegularEntrySet extends ii2 {
    public final transient Object[] entries;
    public final transient LookupMap map;
    public final transient int length;

    public RegularEntrySet(LookupMap lookupMap, Object[] objArr, int i) {
        this.map = lookupMap;
        this.entries = objArr;
        this.length = i;
    }

    @Override
    public final int b(int i, Object[] objArr) {
        return a().b(i, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry matches only when its value is non-null and equals the map's value for its key;
        // for example, (k, null) is never contained, and any object that is not a Map.Entry gives
        // false.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final EntryIterator2 g_3() {
        return a().listIterator(0);
    }

    @Override
    public final ImmutableSetBase l() {
        // Returns a new EntrySetList over this set on each call.
        return new EntrySetList(this);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
