/*
 * Implements ProtoWriter by passing each write callback straight to a Jackson JsonGenerator over
 * the given stream, so JSON comes out in call order. Field methods write a named field using the
 * descriptor's name. Start and end methods open and close objects or arrays, and callers must pair
 * them or Jackson rejects the output. Nested messages are wrapped in an object and serialize
 * themselves back into this same writer, so one generator serves the whole tree. 64-bit integers
 * are written as strings.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class JsonStreamWriter extends ProtoWriter {
    public final JsonGenerator generator;
    /**
     * A single factory is shared by every writer, since Jackson factories can safely create
     * generators from many threads.
     */
    public static final JsonFactory factory = new JsonFactory();

    public JsonStreamWriter(OutputStream outputStream) throws IOException {
        super();
        // close() closes this generator, which under Jackson's default settings also closes
        // outputStream.
        this.generator = factory.createGenerator(outputStream);
    }

    @Override
    public final void writeBool(FieldDescriptor descriptor, boolean value) throws IOException {
        generator.writeBooleanField(descriptor.name, value);
    }

    @Override
    public final void writeBytes(FieldDescriptor descriptor, byte[] value) throws IOException {
        // Jackson encodes the bytes as Base64 text inside the field.
        generator.writeBinaryField(descriptor.name, value);
    }

    @Override
    public final void writeDouble(FieldDescriptor descriptor, double value) throws IOException {
        generator.writeNumberField(descriptor.name, value);
    }

    @Override
    public final void endMessage() throws IOException {
        // Closes an object, so it must follow a matching start such as startMessage.
        generator.writeEndObject();
    }

    @Override
    public final void endArray() throws IOException {
        generator.writeEndArray();
    }

    @Override
    public final void close() throws IOException {
        generator.close();
    }

    @Override
    public final void endNested() throws IOException {
        generator.writeEndObject();
    }

    @Override
    public final void writeIntValue(FieldDescriptor descriptor, IntValue value) throws IOException {
        generator.writeNumberField(descriptor.name, value.value);
    }

    @Override
    public final void writeInt32(FieldDescriptor descriptor, int value) throws IOException {
        generator.writeNumberField(descriptor.name, value);
    }

    @Override
    public final void writeInt64(FieldDescriptor descriptor, long value) throws IOException {
        // The value is written as a quoted string, so readers that hold numbers as doubles keep it
        // exact; for example 9007199254740993 stays "9007199254740993".
        generator.writeStringField(descriptor.name, Long.toString(value));
    }

    @Override
    public final void writeUInt64(FieldDescriptor descriptor, long value) throws IOException {
        generator.writeStringField(descriptor.name, Long.toString(value));
    }

    @Override
    public final void writeRaw(String rawString, byte[] ignored) throws IOException {
        // Jackson copies rawString into the output as is, with no escaping and no separators
        // added; the byte array is not used.
        generator.writeRaw(rawString);
    }

    @Override
    public final void writeString(FieldDescriptor descriptor, String value) throws IOException {
        generator.writeStringField(descriptor.name, value);
    }

    @Override
    public final void startObjectField(FieldDescriptor descriptor, int childCount) throws IOException {
        // childCount is not used, and the object opened here stays open until a later
        // writeEndObject call such as endNested.
        generator.writeObjectFieldStart(descriptor.name);
    }

    @Override
    public final void startArrayField(FieldDescriptor descriptor) throws IOException {
        generator.writeArrayFieldStart(descriptor.name);
    }

    @Override
    public final void writeMessages(FieldDescriptor descriptor, MessageItem[] messages) throws IOException {
        generator.writeArrayFieldStart(descriptor.name);
        for (MessageItem msg : messages) {
            // Each element becomes one object in the array through writeNested.
            writeNested(msg);
        }
        generator.writeEndArray();
    }

    @Override
    public final void startMessage(FieldDescriptor descriptor, int count) throws IOException {
        // Starts an anonymous object, so it works at the root or inside an array; the descriptor
        // and count are not used.
        generator.writeStartObject();
    }

    @Override
    public final void writeStringEntry(FieldDescriptor descriptor, String key, int ignored, SchemaContext context) throws IOException {
        // key becomes the field's string value, and the int and context arguments are not used.
        generator.writeFieldName(descriptor.name);
        generator.writeString(key);
    }

    @Override
    public final void writeBytesAsString(FieldDescriptor descriptor, byte[] value) throws IOException {
        generator.writeFieldName(descriptor.name);
        // The bytes are decoded as UTF-8, and any invalid sequence becomes the U+FFFD replacement
        // character.
        generator.writeString(new String(value, StandardCharsets.UTF_8));
    }

    @Override
    public final void writeStringValue(FieldDescriptor descriptor, String value) throws IOException {
        generator.writeStringField(descriptor.name, value);
    }

    @Override
    public final void writeInt32Value(FieldDescriptor descriptor, int value) throws IOException {
        generator.writeNumberField(descriptor.name, value);
    }

    public final void writeNested(MessageItem item) throws IOException {
        generator.writeStartObject();
        // The item writes its own fields back into this writer between the braces, so deeper
        // nesting recurses through the same generator.
        item.serialize(this);
        generator.writeEndObject();
    }

    @Override
    public final void writeMessageList(FieldDescriptor descriptor, List items, MessageSerializer serializer, SchemaContext context) throws IOException {
        generator.writeArrayFieldStart(descriptor.name);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            generator.writeStartObject();
            // The serializer fills each element's fields into the object opened just above, and
            // context is passed through unchanged.
            serializer.serialize(this, item, context);
            generator.writeEndObject();
        }
        generator.writeEndArray();
    }
}
