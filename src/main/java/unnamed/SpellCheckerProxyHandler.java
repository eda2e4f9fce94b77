/*
 * Dynamic-proxy handler that forwards every call to a delegate and, for two method names, records
 * spell-checker sessions first. On getSpellCheckerService it reads a value out of the fourth
 * argument through two reflected fields and stores it in the shared sessions map, keyed by that
 * argument. On finishSpellCheckerService it removes the entry keyed by the first argument and
 * writes slot into a field of the removed value. A finish finds an entry only if a get with the
 * same argument object ran before it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class SpellCheckerProxyHandler implements InvocationHandler {
public final Field $scsField;
public final Field $sessionFlagField;
public final LinkedHashMap $sessions;
public final Object $slot;
public final Field $targetField;

public final Object $delegate;

    public SpellCheckerProxyHandler(Field targetField, Field scsField, LinkedHashMap sessions, Object slot, Field sessionFlagField, Object obj) {
        this.$targetField = targetField;
        this.$scsField = scsField;
        this.$sessions = sessions;
        this.$slot = slot;
        this.$sessionFlagField = sessionFlagField;
        this.$delegate = obj;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        Intrinsics.checkNotNullParameter(obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(method, "method");
        try {
            if (Intrinsics.areEqual(method.getName(), "getSpellCheckerService")) {
                if (objArr == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Argument 3 serves both as the map key and as the object whose field is read.
                Object originalInvocation = objArr[3];
                Object scs = this.$targetField.get(originalInvocation);
                // Each null aborts the bookkeeping with a NullPointerException that the catch
                // below swallows, so the map stays unchanged.
                if (scs == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Object originalInvocation2 = this.$scsField.get(scs);
                if (originalInvocation2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                this.$sessions.put(originalInvocation, originalInvocation2);
            } else if (Intrinsics.areEqual(method.getName(), "finishSpellCheckerService")) {
                if (objArr == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // remove both looks up and drops the entry, so a second finish with the same key
                // finds nothing and skips the field write.
                Object sessionObject = this.$sessions.remove(objArr[0]);
                if (sessionObject == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                this.$sessionFlagField.set(sessionObject, this.$slot);
            }
        } catch (Exception e) {
            // Session bookkeeping is best effort; the call is still forwarded below.
        }
        try {
            // The delegate receives a copy of the argument array rather than the array the proxy
            // was given.
            return objArr != null ? method.invoke(this.$delegate, Arrays.copyOf(objArr, objArr.length)) : method.invoke(this.$delegate, (Object[]) null);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the proxy's caller sees the exception the delegate
            // itself threw.
            Throwable targetException = e.getTargetException();
            Intrinsics.checkNotNullExpressionValue(targetException, "invocationException.targetException");
            throw targetException;
        }
    }
}
