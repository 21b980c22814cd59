/*
 * Writes field values into a binary stream. Each value goes into a per-thread CodedBuffer,
 * prefixed by field.number as a varint, and the buffer sends its bytes to the supplied
 * OutputStream. The constructor reuses the calling thread's buffer and key cache, so every writer
 * on one thread shares both. The cached-string methods turn each string into generated bytes once
 * and write those same bytes whenever the string repeats. close flushes any pending bytes, then
 * empties the cache for the next writer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ByteStreamWriter extends ProtoWriter {
    /**
     * One map per thread, handed to every writer built on that thread.
     */
    public static final ThreadLocal<Map<Object, byte[]>> CACHE_HOLDER = new ThreadLocal<>();

    public final CodedBuffer buffer;
    /**
     * Non-lite methods key entries by the String itself and lite methods by the list [value, 32],
     * so the two kinds never share an entry.
     */
    public final Map<Object, byte[]> keyCache;

    public ByteStreamWriter(final OutputStream outputStream) {
        ThreadLocal bufferHolder = CodedBuffer.THREAD_BUFFER;
        CodedBuffer codedBuffer = (CodedBuffer) bufferHolder.get();
        if (codedBuffer == null) {
            codedBuffer = new CodedBuffer(outputStream);
            bufferHolder.set(codedBuffer);
        } else {
            // Reusing the thread's buffer redirects it to the new stream, and resetting position
            // to 0 makes writing start at the front of its array.
            codedBuffer.output = outputStream;
            codedBuffer.position = 0;
        }
        this.buffer = codedBuffer;
        Map<Object, byte[]> map = CACHE_HOLDER.get();
        if (map == null) {
            map = new HashMap<>();
            CACHE_HOLDER.set(map);
        }
        this.keyCache = map;
    }

    @Override
    public void writeBool(final FieldDescriptor field, final boolean value) {
        buffer.writeVarint32(field.number);
        // A boolean takes exactly one byte after the field number: 1 for true, 0 for false.
        buffer.writeRawByte((byte) (value ? 1 : 0));
    }

    @Override
    public void writeBytes(final FieldDescriptor field, final byte[] bytes) {
        buffer.writeVarint32(field.number);
        int size = bytes.length;
        // The length prefix comes before the payload, so a 3-byte array is written as the field
        // number, 0x03, then the three bytes.
        buffer.writeVarint32(size);
        buffer.writeRawBytes(size, bytes);
    }

    @Override
    public void writeDouble(final FieldDescriptor field, final double value) {
        buffer.writeVarint32(field.number);
        // Raw bits keep the exact NaN pattern, stored as a fixed 64-bit value.
        buffer.writeRawFixed64(Double.doubleToRawLongBits(value));
    }

    @Override
    public void startMessage() {
    }

    @Override
    public void endMessage() {
    }

    @Override
    public void close() {
        try {
            if (buffer.position > 0) {
                buffer.flush();
            }
            keyCache.clear();
        } catch (Exception e) {
            if (e instanceof IOException) {
                // IOExceptions are rethrown wrapped in a new IOException, and anything else is
                // rethrown unchanged, neither declared on close.
                throw sneakyThrow(new IOException(e));
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public void startArray() {
    }

    @Override
    public void writeInt32(final FieldDescriptor field, final IntValue value) {
        buffer.writeVarint32(field.number);
        int v = value.value;
        // Non-negative values use the 32-bit varint, while negative ones are sign-extended to long
        // and go through writeVarint64.
        if (v >= 0) {
            buffer.writeVarint32(v);
        } else {
            buffer.writeVarint64(v);
        }
    }

    @Override
    public void writeFixed32(final FieldDescriptor field, final int value) {
        buffer.writeVarint32(field.number);
        // ensureSpace(4) lets the bytes go straight into the array little-endian, so 0x12345678
        // becomes 78 56 34 12.
        buffer.ensureSpace(4);
        byte[] buf = buffer.buffer;
        int pos = buffer.position;
        buffer.position = pos + 1;
        buf[pos] = (byte) (value & 0xFF);
        buffer.position = pos + 2;
        buf[pos + 1] = (byte) ((value >> 8) & 0xFF);
        buffer.position = pos + 3;
        buf[pos + 2] = (byte) ((value >> 16) & 0xFF);
        buffer.position = pos + 4;
        buf[pos + 3] = (byte) ((value >> 24) & 0xFF);
    }

    @Override
    public void writeFixed64(final FieldDescriptor field, final long value) {
        buffer.writeVarint32(field.number);
        buffer.writeRawFixed64(value);
    }

    @Override
    public void writeInt64(final FieldDescriptor field, final long value) {
        buffer.writeVarint32(field.number);
        buffer.writeVarint64(value);
    }

    @Override
    public void writeNamedBytes(final String name, final byte[] value) {
        // Only the raw bytes are written, with no field number and no length, and name is not
        // used.
        buffer.writeRawBytes(value.length, value);
    }

    @Override
    public void writeCachedString(final FieldDescriptor field, final String value) {
        // The cache is keyed by the string alone and shared with writeCachedMessageString, which
        // returns the same bytes for it whatever the generator. The lite writers use a separate key.
        writeBytes(field, keyCache.computeIfAbsent(value, k -> {
            // The default generator's array, after HashUtil.mix with the string and 16, is what
            // gets cached and written.
            byte[] generated = SchemaHolder.DEFAULT.getKeyGenerator().generate();
            HashUtil.mix(value, 16, generated);
            return generated;
        }));
    }

    @Override
    public void writeCachedMessageString(final FieldDescriptor field, final String value, final SchemaContext context) {
        // This uses get then put instead of computeIfAbsent, with the generator taken from
        // context.
        byte[] id = keyCache.get(value);
        if (id == null) {
            id = context.keyGenerator.generate();
            HashUtil.mix(value, 16, id);
            keyCache.put(value, id);
        }
        writeBytes(field, id);
    }

    @Override
    public void writeUInt32(final FieldDescriptor field, final int value) {
        buffer.writeVarint32(field.number);
        buffer.writeVarint32(value);
    }

    @Override
    public void startPacked(final FieldDescriptor field) {
    }

    @Override
    public void writeMessageArray(final FieldDescriptor field, final MessageItem[] values) {
        for (MessageItem value : values) {
            // Elements are written in array order, so an empty array writes nothing.
            writeMessage(field, value);
        }
    }

    @Override
    public void writeSInt32(final FieldDescriptor field, final int value) {
        // The value goes to writeUInt32 as is, so it gets exactly the same encoding as an unsigned
        // field.
        writeUInt32(field, value);
    }

    @Override
    public void writeStringField(final FieldDescriptor field, final String value, final int byteSize, final SchemaContext context) {
        buffer.writeVarint32(field.number);
        // byteSize, given by the caller, becomes the length prefix, so it must equal the number of
        // bytes the loops below emit.
        buffer.writeVarint32(byteSize);
        // Fast path: copy the string's backing array directly when the encoded size equals its length.
        if (StringInternals.available && value.length() == byteSize
                && UnsafeAccess.readByte(StringInternals.coderOffset, value) == 0) {
            // Coder 0 marks a Latin-1 string whose backing array has one byte per char, so that
            // array can be written directly.
            long valueOffset = StringInternals.valueOffset;
            byte[] raw = (byte[]) UnsafeHolder.UNSAFE.getObject(value, valueOffset);
            buffer.writeRawBytes(raw.length, raw);
            return;
        }
        int length = value.length();
        int idx;
        // Chars below 0x80 are copied one byte each until the first wider char.
        for (idx = 0; idx < length; idx++) {
            char ch = value.charAt(idx);
            if (ch >= '\u0080') {
                break;
            }
            buffer.writeRawByte((byte) ch);
        }
        if (idx != length) {
            for (; idx < length; idx++) {
                char ch = value.charAt(idx);
                if (ch < '\u0080') {
                    buffer.writeRawByte((byte) ch);
                } else if (ch < '\u0800') {
                    // The byte cast keeps the low 8 bits of 0x3c0, which are 0xC0, so 'é' (0xE9)
                    // becomes C3 A9.
                    buffer.writeRawByte((byte) (ch >>> 6 | 0x3c0));
                    buffer.writeRawByte((byte) (ch & 0x3f | 0x80));
                } else if (!Character.isSurrogate(ch)) {
                    // The low byte of 0x1e0 is 0xE0, so '€' (0x20AC) becomes E2 82 AC.
                    buffer.writeRawByte((byte) (ch >>> 12 | 0x1e0));
                    buffer.writeRawByte((byte) (ch >>> 6 & 0x3f | 0x80));
                    buffer.writeRawByte((byte) (ch & 0x3f | 0x80));
                } else {
                    // codePointAt returns the combined code point only for a high surrogate
                    // followed by a low one, so a difference means a valid pair, and idx++ skips
                    // its second half.
                    int codePoint = Character.codePointAt(value, idx);
                    if (codePoint != ch) {
                        buffer.writeRawByte((byte) (codePoint >>> 18 | 0xf0));
                        buffer.writeRawByte((byte) (codePoint >>> 12 & 0x3f | 0x80));
                        buffer.writeRawByte((byte) (codePoint >>> 6 & 0x3f | 0x80));
                        buffer.writeRawByte((byte) (codePoint & 0x3f | 0x80));
                        idx++;
                    } else {
                        // Unpaired surrogate is written as '?'
                        buffer.writeRawByte((byte) 63);
                    }
                }
            }
        }
    }

    @Override
    public void writeByteArray(final FieldDescriptor field, final byte[] value) {
        writeBytes(field, value);
    }

    @Override
    public void writeCachedStringLite(final FieldDescriptor field, final String value) {
        // Arrays.asList compares by elements, so a new list built on each call still finds the
        // earlier entry; the IV generator and 32 are used here.
        writeBytes(field, keyCache.computeIfAbsent(Arrays.asList(value, 32), k -> {
            byte[] generated = SchemaHolder.DEFAULT.getIvGenerator().generate();
            HashUtil.mix(value, 32, generated);
            return generated;
        }));
    }

    @Override
    public void writeCachedMessageStringLite(final FieldDescriptor field, final String value, final SchemaContext context) {
        // This is the same list key as writeCachedStringLite, so whichever of the two runs first
        // for a string fixes its bytes.
        byte[] id = keyCache.get(Arrays.asList(value, 32));
        if (id == null) {
            id = context.ivGenerator.generate();
            HashUtil.mix(value, 32, id);
            keyCache.put(Arrays.asList(value, 32), id);
        }
        writeBytes(field, id);
    }

    @Override
    public void writeUInt32Alt(final FieldDescriptor field, final int value) {
        buffer.writeVarint32(field.number);
        buffer.writeVarint32(value);
    }

    @Override
    public void writeList(final FieldDescriptor field, final List<?> list, final MessageSerializer serializer, final SchemaContext context) {
        for (int idx = 0; idx < list.size(); idx++) {
            Object item = list.get(idx);
            // Before each item, context.getSize() is written through writeUInt32, then the
            // serializer writes the item into this same writer.
            writeUInt32(field, context.getSize());
            serializer.write(this, item, context);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
