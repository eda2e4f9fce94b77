/*
 * Wraps a reflective method call whose first argument is a value and whose remaining arguments are
 * adapters looked up from a registry. injectParameters must run before invokeMethod to fill the
 * adapter slots; otherwise they are passed as null. The base resolveValue and injectMembers throw
 * AssertionError, so any subclass that uses them must override them.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

public abstract class ParameterizedInjectable
{
    public final Type type;
    public final Set annotations;
    public final Object target;
    public final Method method;
    public final int parameterOffset;
    public final ValueAdapter[] parameters;
    public final boolean nullable;
    
    public ParameterizedInjectable(final Type type, final Set annotations, final Object target, final Method method, final int n, final int parameterOffset, final boolean nullable) {
        this.type = JsonUtil.normalize(type);
        this.annotations = annotations;
        this.target = target;
        this.method = method;
        this.parameterOffset = parameterOffset;
        // There is one slot per parameter after the offset: n = 3 with offset 1 gives two slots. n
        // must equal the method's parameter count.
        this.parameters = new ValueAdapter[n - parameterOffset];
        this.nullable = nullable;
    }
    
    public void injectParameters(final AdapterRegistry registry, final ParameterScope parameterScope) {
        final ValueAdapter[] parameters = this.parameters;
        // With no slots there is nothing to resolve, and the method is not inspected.
        if (parameters.length <= 0) {
            return;
        }
        final Method method = this.method;
        final Type[] genericParameterTypes = method.getGenericParameterTypes();
        final Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int length = genericParameterTypes.length, i = this.parameterOffset; i < length; ++i) {
            // Each parameter from the offset on must be a parameterized type; its first type
            // argument is the type to adapt.
            final Type actualTypeArgument = ((ParameterizedType)genericParameterTypes[i]).getActualTypeArguments()[0];
            final Set qualifiersOf = JsonUtil.qualifiersOf(parameterAnnotations[i]);
            ValueAdapter adapterWithScope;
            // A parameter of the method's own type and qualifiers gets the next adapter past this scope.
            if (PreferenceKeys.isSameType(this.type, actualTypeArgument) && this.annotations.equals(qualifiersOf)) {
                adapterWithScope = registry.adapterWithScope(parameterScope, actualTypeArgument, qualifiersOf);
            }
            else {
                // Other parameters get the registry's plain adapter for their type and qualifiers.
                adapterWithScope = registry.adapter(actualTypeArgument, qualifiersOf, null);
            }
            // Slots are shifted by the offset: with offset 1, parameters 1 and 2 fill slots 0 and
            // 1.
            parameters[i - this.parameterOffset] = adapterWithScope;
        }
    }
    
    public Object resolveValue(final ValueReader reader) throws InvocationTargetException {
        throw new AssertionError();
    }
    
    public final Object invokeMethod(final Object o) throws InvocationTargetException {
        final ValueAdapter[] parameters = this.parameters;
        final Object[] array = new Object[parameters.length + 1];
        array[0] = o;
        // The arguments are the value followed by every adapter, for example [o, a0, a1], so the
        // method must take parameters.length + 1 arguments. Errors thrown by the method surface as
        // InvocationTargetException.
        System.arraycopy(parameters, 0, array, 1, parameters.length);
        try {
            return this.method.invoke(this.target, array);
        }
        catch (IllegalAccessException cause) {
            throw new AssertionError();
        }
    }
    
    public void injectMembers(final ValueWriter writer, final Object value) throws InvocationTargetException {
        throw new AssertionError();
    }
}
