/*
 * Holds the target of a reflective call: the class, the receiver object, the Method and its
 * arguments, with the argument list wrapped so it cannot be changed through this field.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MethodReference {
  public final Class<?> targetClass;
  public final Object target;
  public final Method method;
  public final List<Object> parameters;

    public MethodReference(Class<?> targetClass, Object target, Method method, ArrayList<Object> parameterList) {
        this.targetClass = targetClass;
        this.target = target;
        this.method = method;
        parameters = DesugarCollections.unmodifiableList(parameterList);
    }

  @Override
  public final String toString() {
    // Formats as class name, method name with empty parentheses, then the list, for example
    // java.lang.String.trim() [].
    return String.format("%s.%s() %s", targetClass.getName(), method.getName(), parameters);
  }
}
