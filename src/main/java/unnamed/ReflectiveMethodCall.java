/*
 * Calls a stored Method with a null receiver, passing declaringClass and the boxed int argument as
 * its two arguments, and returns the result. Any throwable raised by the call, checked or not, is
 * rethrown as is, without wrapping. toString returns only the declaring class's name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveMethodCall extends DeviceSupport {
    public final Method method;
    public final Class declaringClass;
    public final int argument;

    @Override
    public final Object call() {
        try {
            // The int is boxed because Method.invoke takes its arguments as Objects.
            Integer arg2 = argument;
            return method.invoke(null, declaringClass, arg2);
        } catch (Throwable throwable) {
            // The helper itself throws, so the throw keyword here is never reached. It only
            // satisfies the method's need to end in a return or a throw.
            throw rethrowUnchecked(throwable);
        }
    }

    public ReflectiveMethodCall(Method method, Class declaringClass, int argument) {
        this.method = method;
        this.declaringClass = declaringClass;
        this.argument = argument;
    }

    @Override
    public final String toString() {
        return declaringClass.getName();
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
