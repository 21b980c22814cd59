/*
 * Declares typed reads of a field at an index, some keyed by a message object and others by a
 * field descriptor. It also declares two merge operations that take an extension and a default
 * value, and a getter for the schema.
 */
package unnamed;

public interface FieldAccessor
{
	void beginRead(FieldDescriptor descriptor);

	boolean getBoolean(MessageObject message, int index);

	byte getByte(MessageObject message, int index);

	char getChar(MessageObject message, int index);

	double getDouble(MessageObject message, int index);

	float getFloat(MessageObject message, int index);

	int getSize(FieldDescriptor descriptor);

	int getFieldIndex(FieldDescriptor descriptor, int index);

	long getLong(FieldDescriptor descriptor, int index);

	Bytes getBytes(MessageObject message, int index);

	Object mergeMessage(FieldDescriptor descriptor, int index, Extension extension, Object defaultValue);

	Object mergeObject(FieldDescriptor descriptor, int index, Extension extension, Object defaultValue);

	short getShort(MessageObject message, int index);

	String getString(FieldDescriptor descriptor, int index);

	Schema getSchema();
}
