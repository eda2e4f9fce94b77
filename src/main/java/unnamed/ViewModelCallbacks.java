package unnamed;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound one-argument function reference (a view model's handler, or a results sink taking a list
 * of NamedValue results): invoke calls the named method of the bound receiver.
 */
public class ViewModelCallbacks extends FunctionReferenceImpl implements Function1 {
    private final Class<?> ownerClass;

    public ViewModelCallbacks(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
    }

    @Override
    public Object invoke(Object value) {
        for (Method method : ownerClass.getMethods()) {
            if (method.getName().equals(getName()) && method.getParameterCount() == 1) {
                try {
                    method.invoke(getBoundReceiver(), value);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(getName(), e);
                }
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("no method " + getName() + " in " + ownerClass);
    }
}
