/*
 * Keeps message info, an info string and its objects, and decodes a flags integer from the
 * string's leading chars.
 */
package unnamed;

public final class ProtoMessageInfo {

    public final int flags;
    public final MessageInfo messageInfo;
    public final String info;
    public final Object[] objects;

    public ProtoMessageInfo(MessageSource messageInfo, String info, Object[] objects) {

        super();

        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objects;
        // An empty info string makes charAt throw. Each char from 0xD800 up gives 13 low bits
        // until a smaller char supplies the top bits: 0xD801 followed by 0x0003 yields 0x1801 | (3
        // << 13) = 0x7801.
        int next = info.charAt(0);
        if (next < 0xD800) {
            this.flags = next;
        } else {
            // Flags longer than 13 bits continue over the following chars
            int result = next & 0x1FFF;
            int shift = 13;
            int i = 1;
            while ((next = info.charAt(i++)) >= 0xD800) {
                result |= (next & 0x1FFF) << shift;
                shift += 13;
            }
            this.flags = result | (next << shift);
        }
    }

    /**
     * Bit 0 set gives 1; otherwise bit 2 set gives 3; otherwise the result is 2.
     */
    public final int getSyntax() {
        return (flags & 1) != 0 ?
                1 : (flags & 4) == 4 ? 3 : 2;
    }
}
