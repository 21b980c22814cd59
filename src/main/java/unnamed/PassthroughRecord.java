/*
 * Delegating record that only passes its base message to the superclass.
 */
package unnamed;

public final class PassthroughRecord extends DelegatingRecord {

    public PassthroughRecord(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
