/*
 * Base visitor that subclasses extend by overriding its only non-final methods: visitFunction,
 * visitConstructor and visitProperty. The data argument is never read here. Every other visit
 * method is final, so those descriptors cannot get custom handling in a subclass.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;

// Returns null for every descriptor; accessors and constructors are routed to visitFunction.
public class NullVisitor implements DescriptorVisitor {
    @Override
    public final Object visitPackageFragment(PackageFragmentDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public final Object visitPropertyGetter(PropertyGetterDescriptor descriptor, Object data) {
        // Getters and setters arrive at visitFunction as plain FunctionDescriptors. An override
        // that must tell accessors apart from ordinary functions has to check the descriptor's
        // type itself.
        return this.visitFunction(descriptor, data);
    }

    @Override
    public final Object visitModule(ModuleDescriptor descriptor, Object data) {
        return null;
    }

    /**
     * A property visit does not forward to visitFunction, so its accessors reach visitFunction
     * only when they are visited on their own.
     */
    @Override
    public Object visitProperty(PropertyDescriptor descriptor, Object data) {
        return null;
    }

    /**
     * Constructors also reach visitFunction unless a subclass overrides this method.
     */
    @Override
    public Object visitConstructor(ConstructorDescriptor descriptor, Object data) {
        return this.visitFunction(descriptor, data);
    }

    @Override
    public final Object visitPropertySetter(PropertySetterDescriptor descriptor, Object data) {
        return this.visitFunction(descriptor, data);
    }

    @Override
    public final Object visitValueParameter(ValueParameterDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public final Object visitClass(ClassDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public final Object visitTypeParameter(TypeParameterDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public final Object visitReceiverParameter(ReceiverParameterDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitFunction(FunctionDescriptor functionDescriptor, Object data) {
        return null;
    }

    @Override
    public final Object visitTypeAlias(TypeAliasDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public final Object visitPackageView(PackageViewDescriptor packageViewDescriptor, Object data) {
        return null;
    }
}
