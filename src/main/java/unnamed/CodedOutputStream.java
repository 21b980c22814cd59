/*
 * Abstract writer for fields with and without field numbers, plus static helpers that give how
 * many bytes a 7-bits-per-byte encoding of an int or long needs. Subclasses supply every write
 * method, and the size helpers let callers work out lengths without writing anything.
 */
package unnamed;

import java.io.IOException;

public abstract class CodedOutputStream {
    public static final boolean DEBUG = RuntimeFlags.ENABLED;

    public TypedHolder output;


    public static int varintSizeInt32(int value) {
        // Each test checks whether any bit above the next 7-bit boundary is set. 300 has bits
        // above 7 but none above 14, so it needs 2 bytes. A negative int fails every test and
        // takes 5.
        if ((value & (0xffffffff << 7)) == 0) {
            return 1;
        }
        if ((value & (0xffffffff << 14)) == 0) {
            return 2;
        }
        if ((value & (0xffffffff << 21)) == 0) {
            return 3;
        }
        if ((value & (0xffffffff << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int varintSizeInt64(long value) {
        // Handle two popular special cases up front ...
        if ((value & (0xffffffffffffffffL << 7)) == 0) {
            return 1;
        }
        // Negative longs have the top bit set, so they always need the full 10 bytes.
        if (value < 0L) {
            return 10;
        }
        // ... leaving us with 8 remaining, which we can divide and conquer
        int n = 2;
        // Starting from 2 bytes, the three tests narrow the count. For 2^35 the first test adds 4
        // and shifts the value down to 128, and the others find no higher bits, giving 6, which is
        // 36 bits split into 7-bit groups.
        if ((value & (0xffffffffffffffffL << 35)) != 0) {
            n += 4;
            value >>>= 28;
        }
        if ((value & (0xffffffffffffffffL << 21)) != 0) {
            n += 2;
            value >>>= 14;
        }
        if ((value & (0xffffffffffffffffL << 14)) != 0) {
            n += 1;
        }
        return n;
    }

    /**
     * All field-numbered writes and the NoTag forms are left to subclasses, and IOException
     * reports a failed write.
     */
    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteString value) throws IOException;

    public abstract void writeByteArray(int fieldNumber, byte[] value) throws IOException;

    public abstract void writeMessageNoTag(MessageLite value) throws IOException;

    public abstract void writeBytesNoTag(ByteString value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeSFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeRawBytes(byte[] value, int offset, int length) throws IOException;
}
