package unnamed;

import java.util.HashMap;

/**
 * Applies a value to key in target, either in place or in a copy, depending on mode.
 */
public final class PrimitiveModifier implements EnvironmentUpdate {
    public final int mode;
    public final Environment target;
    public final String key;

    public PrimitiveModifier(Environment environment, String key, int mode) {
        this.mode = mode;
        this.target = environment;
        this.key = key;
    }

    // Mode 0 defines the key in a copy of the environment and marks it there; other modes define it in place.
    @Override
    public final Environment modify(JsValue oldValue) {
        switch (this.mode) {
            case 0:
                // target itself is left unchanged; only the copy gets the key and the read-only
                // mark.
                Environment environmentCopy = this.target.copy();
                environmentCopy.define(this.key, oldValue);
                ((HashMap) environmentCopy.readOnlyKeys).put(this.key, Boolean.TRUE);
                return environmentCopy;
            default:
                // Mutates and returns the same environment, so holders of target see the change.
                this.target.define(this.key, oldValue);
                return this.target;
        }
    }
}
