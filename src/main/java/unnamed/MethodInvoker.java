/*
 * Invokes a stored reflective Method on the receiver, passing the target class as the only
 * argument, and returns the result. Its text form is the target class name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvoker extends DeviceSupport {
    public final Method method;
    public final Object receiver;
    public final Class targetClass;

    public MethodInvoker(Method method, Object receiver, Class targetClass) {
        this.method = method;
        this.receiver = receiver;
        this.targetClass = targetClass;
    }

    @Override
    public Object call() {
        Object result;
        try {
            Method m = (Method) method;
            Object r = this.receiver;
            Object[] args = new Object[] { targetClass };
            result = m.invoke(r, args);
        } catch (Throwable t) {
            // rethrow uses an unchecked generic cast to throw any Throwable, checked ones
            // included, unwrapped. Failures inside the method itself arrive as
            // InvocationTargetException from Method.invoke.
            throw rethrow(t);
        }
        return result;
    }

    @Override
    public String toString() {
        Class cls = (Class) targetClass;
        return cls.getName();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
