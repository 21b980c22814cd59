/*
 * Hands its BaseMessage to DelegatingRecord and adds no behaviour of its own.
 */
package unnamed;

public final class LiteBuilder extends DelegatingRecord {
    public LiteBuilder(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
