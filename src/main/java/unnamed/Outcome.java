/*
 * Closed pair of outcomes: a shared Unavailable singleton and a Success that carries ResultData,
 * each with value-based equals, hashCode and toString.
 */
package unnamed;

// Result of an operation: either a successful value or unavailable.
public abstract class Outcome {

    /**
     * The marker argument is ignored; it only lets the nested subclasses reach the private
     * constructor, and both pass null.
     */
    public Outcome(ConstructorMarker marker) {
        this();
    }

    private Outcome() {}

    public static final class Unavailable extends Outcome {
        /**
         * The private constructor makes this the only instance, yet equals still accepts any
         * Unavailable through instanceof.
         */
        public static final Outcome.Unavailable INSTANCE = new Outcome.Unavailable();

        private Unavailable() {
            super(null);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Outcome.Unavailable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash is consistent with equals, because all Unavailable values compare
            // equal.
            return 259983066;
        }

        @Override
        public final String toString() {
            return "Unavailable";
        }
    }

    public static final class Success extends Outcome {
        public final ResultData result;

        public Success(ResultData result) {
            super(null);
            this.result = result;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Outcome.Success)) {
                return false;
            }
            Outcome.Success other = (Outcome.Success) o;
            // Two Success values are equal exactly when areEqual accepts their results.
            if (!KotlinChecks.areEqual(result, other.result)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash comes only from result, the same field equals compares.
            return result.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(result=" + result + ")";
        }
    }
}
