/*
 * Stores named variables in a map keyed by name and leaves callFunction to subclasses. As a value
 * it turns into NaN as a number, true as a boolean and its name as a string. copy returns the same
 * instance, so a copy shares the variable map. Equality and hashing use only the name, never the
 * variables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A named script object holding a map of named values.
 */
public abstract class ScriptObject implements ScriptValue, PropertyContainer {

    public final String name;
    /**
     * Raw map from String names to ScriptValue values; setVariable never stores null.
     */
    public final HashMap variables = new HashMap();

    public ScriptObject(String name) {
        this.name = name;
    }

    @Override
    public ScriptValue copy() {
        return this;
    }

    @Override
    public final Double numberValue() {
        return Double.NaN;
    }

    @Override
    public final Boolean booleanValue() {
        return true;
    }

    @Override
    public final String stringValue() {
        return this.name;
    }

    @Override
    public final Iterator keys() {
        // Wraps a live key-set iterator, so it follows the map's current contents.
        return new KeyIterator(variables.keySet().iterator());
    }

    @Override
    public final boolean hasVariable(String name) {
        return variables.containsKey(name);
    }

    @Override
    public final ScriptValue getVariable(String name) {
        // Since null is never stored, a name that is absent yields UNDEFINED rather than null.
        if (hasVariable(name)) {
            return (ScriptValue) variables.get(name);
        }
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final void setVariable(String name, ScriptValue value) {
        // Passing null deletes the variable instead of storing null.
        if (value == null) {
            variables.remove(name);
        } else {
            variables.put(name, value);
        }
    }

    public abstract ScriptValue callFunction(ScriptContext context, List arguments);

    @Override
    public final ScriptValue callMethod(String methodName, ScriptContext context, ArrayList arguments) {
        // toString is answered here with the name; every other method name goes to
        // ScriptHelpers.invokeMethod as a StringValue.
        if ("toString".equals(methodName)) {
            return new StringValue(name);
        }
        return ScriptHelpers.invokeMethod(this, new StringValue(methodName), context, arguments);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two ScriptObject subclasses with the same name compare equal.
        if (!(other instanceof ScriptObject)) {
            return false;
        }
        String otherName = ((ScriptObject) other).name;
        // An object with a null name equals only itself, and its hash is 0.
        if (name != null) {
            return name.equals(otherName);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        if (name != null) {
            return name.hashCode();
        } else {
            return 0;
        }
    }
}
