/*
 * Four shared static pools for chunks, keys, values and tags, each created with an initial
 * capacity of 12 passed to DrawableResolver.
 */
package unnamed;

public final class MessageBufferPool extends DrawableResolver {
    public static final MessageBufferPool CHUNK_POOL = new MessageBufferPool(12);
    public static final MessageBufferPool KEY_POOL = new MessageBufferPool(12);
    public static final MessageBufferPool VALUE_POOL = new MessageBufferPool(12);
    public static final MessageBufferPool TAG_POOL = new MessageBufferPool(12);

    public MessageBufferPool(final int initialCapacity) {
        super(initialCapacity);
    }
}
