/*
 * Tracks a window over a byte range, starting at the given offset and ending offset-plus-length
 * bytes later, and narrows it with nested limits. pushLimit returns the previous limit so the
 * caller can put it back when the nested read ends.
 */
package unnamed;

public final class ByteArrayCodedInput extends CodedInput {
    public int bufferSizeAfterLimit;
    /**
     * Starts at Integer.MAX_VALUE, so the first pushLimit can set any limit that does not
     * overflow.
     */
    public int currentLimit = Integer.MAX_VALUE;
    public int bufferPos;
    public final int bufferStart;
    public final int initialPosition;

    public ByteArrayCodedInput(byte[] bArr, int i, int i2, boolean z) {
        super(0);
        this.bufferPos = i2 + i;
        this.bufferStart = i;
        this.initialPosition = i;
    }

    @Override
    public final int getTotalBytesRead() {
        return this.bufferStart - this.initialPosition;
    }

    @Override
    public final int pushLimit(int i) throws ProtoParseException {
        if (i >= 0) {
            int totalBytesRead = getTotalBytesRead() + i;
            // A negative sum means the int addition overflowed.
            if (totalBytesRead < 0) {
                throw new ProtoParseException("Failed to parse the message.");
            } else if (totalBytesRead <= this.currentLimit) {
                int i2 = this.currentLimit;
                this.currentLimit = totalBytesRead;
                int i3 = this.bufferPos + this.bufferSizeAfterLimit;
                this.bufferPos = i3;
                int i4 = i3 - this.initialPosition;
                int i5 = this.currentLimit;
                // Example: with bufferPos 110, initialPosition 10, no held-back bytes and a new
                // limit of 40, the end sits at 100, past 40. So 60 bytes are held back and
                // bufferPos becomes 50.
                if (i4 > i5) {
                    int i6 = i4 - i5;
                    this.bufferSizeAfterLimit = i6;
                    this.bufferPos = i3 - i6;
                } else {
                    this.bufferSizeAfterLimit = 0;
                }
                return i2;
            } else {
                throw ProtoParseException.truncated();
            }
        } else {
            throw ProtoParseException.negativeSize();
        }
    }
}
