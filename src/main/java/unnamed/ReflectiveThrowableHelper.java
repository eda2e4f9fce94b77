/*
 * Reaches Throwable's suppressed-exception methods through Method handles held in
 * ThrowableMethods, and does nothing or returns an empty list when a handle is null.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CancellationException;

public class ReflectiveThrowableHelper {

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = ThrowableMethods.addSuppressedMethod;
            if (method != null) {
                // Any failure, including the InvocationTargetException wrapper from invoke, is
                // rethrown as is without being declared.
                method.invoke(cause, exception);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public List getSuppressed(CancellationException exception) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Method method = ThrowableMethods.getSuppressedMethod;
        if (method != null) {
            Object invoke = method.invoke(exception);
            if (invoke != null) {
                // The returned list is a view over the array that getSuppressed returned.
                return ArraysKt.asList((Throwable[]) invoke);
            }
        }
        return EmptyListImpl.INSTANCE;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape. The method never returns; its
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
