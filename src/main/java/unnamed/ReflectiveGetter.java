/*
 * Reads a bound property by casting its getter to ReflectiveCall and invoking it with an empty
 * argument array.
 */
package unnamed;

public class ReflectiveGetter extends BoundPropertyReference {
    public ReflectiveGetter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ((ReflectiveCall) getGetter()).call(new Object[0]);
    }
}
