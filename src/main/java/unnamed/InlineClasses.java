/*
 * Keeps the descriptors of the unsigned int, long, byte and short serializers; isInlineClassType
 * is true only for a descriptor that reports itself inline and is one of these four.
 */
package unnamed;

import java.util.Set;

/**
 * Holds the descriptors of the built-in inline types.
 */
public abstract class InlineClasses {
  public static final Set inlineDescriptors = SetUtils2.setOf(new ElementDescriptor[] {
      UnsignedIntSerializer.descriptor,
      UnsignedLongSerializer.descriptor,
      UnsignedByteSerializer.descriptor,
      UnsignedShortSerializer.descriptor });

  public static final boolean isInlineClassType(ElementDescriptor descriptor) {
    return descriptor.isInline() && InlineClasses.inlineDescriptors.contains(descriptor);
  }
}
