/*
 * Builds an immutable outcome from a parameter map. A null map or name fails with
 * NullPointerException, and weight and unique fall back to 0.0 and false when their keys are
 * absent. The text form lists name, weight and unique in that order.
 */
package unnamed;

public final class InAppMessageOutcome {
    public final String name;
    public final float weight;
    public final boolean unique;

    static {
        new Companion(null);
    }

    public InAppMessageOutcome(BaseParamMap baseParamMap) {
        baseParamMap.getClass();
        String string = baseParamMap.getString("name");
        string.getClass();
        this.name = string;
        this.weight = baseParamMap.has("weight") ? (float) baseParamMap.getDouble("weight") : 0.0f;
        this.unique = baseParamMap.has("unique") ? baseParamMap.getBoolean("unique") : false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OSInAppMessageOutcome{name='");
        sb.append(this.name);
        sb.append("', weight=");
        sb.append(this.weight);
        sb.append(", unique=");
        return TextBuilders.finish(sb, this.unique, '}');
    }

    public static final class Companion {
        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
