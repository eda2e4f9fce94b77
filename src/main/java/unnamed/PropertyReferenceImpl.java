/*
 * Property reference with no bound receiver that reads its value by calling the getter.
 */
package unnamed;

public class PropertyReferenceImpl extends PropertyReferenceBase {
    public PropertyReferenceImpl(ClassDescriptor classDescriptor, String str, String str2) {
        // The last argument is 1 when isNotNull(classDescriptor) is false and 0 otherwise.
        super(CallableRefs.NO_RECEIVER, ((ClassReferenceImpl) classDescriptor).getJavaClass(), str, str2, !ComposeNodeHelper.isNotNull(classDescriptor) ? 1 : 0);
    }

    @Override
    public Object get(Object obj) {
        // The given object is passed as the getter's only argument, and its result is returned
        // unchanged.
        PropertyGetter getter = getGetter();
        Object[] objArr = {obj};
        return ((CallableHandle) getter).call(objArr);
    }

    public PropertyReferenceImpl(Class cls, String str, String str2, int i) {
        super(CallableRefs.NO_RECEIVER, cls, str, str2, i);
    }
}
