/*
 * Picks an accessor class for a property declaration from two facts: whether it is a var and how
 * many receivers it has. Function descriptors are wrapped in a FunctionAccessor. Every accessor is
 * built with the container given to the constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public class DescriptorMapper extends NullVisitor {
    public final DeclarationContainer container;

    public DescriptorMapper(DeclarationContainer container) {
        this.container = container;
    }


    /**
     * The data argument is ignored; only isVar and the receiver count decide the result.
     */
    @Override
    public final Object createPropertyAccessor(PropertyDeclaration descriptor, Object data) {
        // Each present receiver adds one, so the count is 0, 1 or 2; a property with both a
        // dispatch and an extension receiver gives 2.
        int receiverCount = (descriptor.dispatchReceiver != null ? 1 : 0) + (descriptor.extensionReceiver != null ? 1 : 0);
        boolean isMutable = descriptor.isVar;
        if (!isMutable) {
            if (receiverCount == 0) {
                return new Property0Accessor(this.container, descriptor);
            }

            if (receiverCount == 1) {
                return new Property1Accessor(this.container, descriptor);
            }

            if (receiverCount == 2) {
                return new Property2Accessor(this.container, descriptor);
            }
        } else {
            if (receiverCount == 0) {
                return new MutableProperty0Accessor(this.container, descriptor);
            }

            if (receiverCount == 1) {
                return new MutablePropertyImpl(this.container, descriptor);
            }

            if (receiverCount == 2) {
                return new MutableProperty2Accessor(this.container, descriptor);
            }
        }

        throw new ReflectionInternalError("Unsupported property: " + descriptor);
    }

    /**
     * Every function descriptor gets the same accessor type, and data is unused here too.
     */
    @Override
    public final Object createDelegateAccessor(FunctionDescriptor descriptor, Object data) {
        return new FunctionAccessor(this.container, descriptor);
    }

}
