/*
 * Marker interface: a DeclarationDescriptor subtype that adds no members.
 */
package unnamed;

public interface NamedScope extends DeclarationDescriptor {
}
