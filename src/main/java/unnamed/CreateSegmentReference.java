/*
 * A two-argument function reference to ChannelSegments.createSegment. Its invoke builds a new
 * ChannelSegment with the given id, linked to the given previous segment and sharing that
 * segment's channel.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentReference extends FunctionReferenceBase implements Function2 {
    public static final CreateSegmentReference CREATE_SEGMENT = new CreateSegmentReference(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long id = ((Number) obj).longValue();
        ChannelSegment previous = (ChannelSegment) obj2;
        ChannelSegment nullSegment = ChannelSegments.NULL_SEGMENT;
        // A null previous segment, or a previous segment without a channel, raises
        // NullPointerException here.
        return new ChannelSegment(id, previous, Objects.requireNonNull(previous.channel), 0);
    }
}
