/*
 * Declares one operation that takes a header and a value and returns one combined string.
 */
package unnamed;

public interface StringPairMapper {
    String combine(String header, String value);
}
