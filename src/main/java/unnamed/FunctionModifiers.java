/*
 * Function descriptor that also reports five boolean modifier flags.
 */
package unnamed;

public interface FunctionModifiers extends FunctionDescriptor, DeclarationDescriptor {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
