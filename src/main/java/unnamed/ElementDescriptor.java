/*
 * Describes a serialized structure: its name, nullability, inline flag and kind, plus each
 * element's name, index, annotations and nested descriptor.
 */
package unnamed;

import java.util.List;

public interface ElementDescriptor {
    String getSerialName();

    boolean isInline();

    boolean isNullable();

    int getElementIndex(String name);

    List getAnnotations();

    int getElementCount();

    String getElementName(int index);

    List getElementAnnotations(int index);

    ElementDescriptor getElementDescriptor(int index);

    DrawableResolver getKind();
}
