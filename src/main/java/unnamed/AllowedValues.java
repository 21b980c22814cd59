/*
 * Collects every entry of the shared value catalog into one static hash set.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class AllowedValues {
    public static final HashSet ALLOWED = new HashSet(Arrays.asList(ValueCatalog.INSTANCE.entries()));
}
