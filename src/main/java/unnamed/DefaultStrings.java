/*
 * Holds one shared immutable list made of six empty-string entries.
 */
package unnamed;

public abstract class DefaultStrings {
    public static final ImmutableValueList EMPTY_VALUES = ImmutableValueList.of("", "", "", "", "", "");
}
