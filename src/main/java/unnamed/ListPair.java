/*
 * Holds two raw lists in public, mutable fields. The no-argument form starts both as the shared
 * immutable empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListPair {

    public List first;
    public List second;

    public ListPair() {
        second = first = Collections.EMPTY_LIST;
    }

    public ListPair(List l, List l1) {
        first = l;
        second = l1;
    }
}
