/*
 * plus builds a new insertion-ordered set of the given set followed by obj, presized for one more
 * element; the input set is not changed.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetUtils extends CollectionBase {

    public static LinkedHashSet plus(Object obj, Set set) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(CapacityUtils.initialCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }
}
