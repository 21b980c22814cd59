/*
 * Passes its BaseMessage to DelegatingRecord and adds no behaviour of its own.
 */
package unnamed;

public final class CompatBuilder extends DelegatingRecord {
    public CompatBuilder(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
