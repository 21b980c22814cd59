/*
 * A naming step that returns a ChainableName for further calls or throws BadNameException.
 */
package unnamed;

public interface ChainableName {
    public ChainableName withName(String str) throws BadNameException;
}
