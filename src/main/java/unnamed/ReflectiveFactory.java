/*
 * Base for factories that build an object from Args and may let reflection exceptions escape; it
 * also keeps an insertion-ordered set of entries for subclasses.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashSet;

public abstract class ReflectiveFactory {
    public final LinkedHashSet entries = new LinkedHashSet();

    public abstract Object instantiate(Args args) throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
