/*
 * Records one reflective method call: target class, receiver, Method and its arguments.
 */
package unnamed;

import java.util.Collections;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

public final class MethodInvocation2 {
    public final List<Object> arguments;
    public final Method method;
    public final Object target;
    public final Class<?> targetClass;

    public MethodInvocation2(Class<?> targetClass, Object target, Method method, ArrayList arguments) {
        this.targetClass = targetClass;
        this.target = target;
        this.method = method;
        // unmodifiableList wraps rather than copies. Callers can't change the arguments through
        // this field, but later changes to the passed list still show through it.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public final String toString() {
        return String.format("", this.targetClass.getName(), this.method.getName(), this.arguments);
    }
}
