/*
 * Marker type for a List that also declares RandomAccess; it adds nothing else.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {}
