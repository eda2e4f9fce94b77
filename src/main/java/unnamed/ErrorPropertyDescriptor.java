/*
 * Stands in as a property descriptor for an error property. The constructor builds one public,
 * open PropertyDescriptorImpl from the error class, the error property name text and the error
 * property type. Almost every interface method forwards to that inner object. The exceptions give
 * fixed answers: no value parameters, not suspend, no synthesized parameter names and no user
 * data. Because calls are forwarded, visitors, substitution and copying see or return the inner
 * object rather than this wrapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ErrorPropertyDescriptor implements PropertyDescriptor {
    /**
     * Built once in the constructor and never replaced; all state of this wrapper lives here.
     */
    public final PropertyDescriptorImpl descriptor;

    public ErrorPropertyDescriptor() {
        SlotKey name = SlotKey.of(ErrorClasses.ERROR_PROPERTY.getDebugText());
        CallableMemberKind kind = CallableMemberKind.DECLARATION;

        PropertyDescriptorImpl impl = PropertyDescriptorImpl.create(ErrorTypes.ERROR_CLASS, ModalityVariant.OPEN, VisibilityConstants.PUBLIC, true, name, kind, SourceElement.NO_SOURCE);
        // the same empty list serves as type parameters and as context receiver parameters
        EmptyLists noParameters = EmptyLists.INSTANCE;
        // Gives the inner descriptor the error property type, which getType and getReturnType
        // later forward.
        impl.initialize(ErrorTypes.ERROR_PROPERTY_TYPE_ERROR, noParameters, null, null, noParameters);
        this.descriptor = impl;
    }

    @Override
    public PropertyDescriptor substitute(TypeSubstitutor substitutor) {
        Intrinsics.checkNotNullParameter(substitutor, "substitutor");
        // Returns whatever the inner descriptor's substitution yields, so the result is not
        // wrapped in this class.
        return descriptor.substitute(substitutor);
    }

    @Override
    public AbstractSettingsKey getReturnType() {
        return descriptor.getReturnType();
    }

    @Override
    public ReceiverParameterDescriptor getExtensionReceiverParameter() {
        return descriptor.extensionReceiverParameter;
    }

    @Override
    public ReceiverParameterDescriptor getDispatchReceiverParameter() {
        return descriptor.dispatchReceiverParameter;
    }

    @Override
    public List getContextReceiverParameters() {
        return descriptor.getContextReceiverParameters();
    }

    @Override
    public List getValueParameters() {
        // The inner call's result is discarded, so callers always receive the shared immutable
        // empty list.
        descriptor.getValueParameters();
        return Collections.EMPTY_LIST;
    }

    @Override
    public boolean isLateInit() {
        return descriptor.lateInit;
    }

    @Override
    public ModalityVariant getModality() {
        return descriptor.getModality();
    }

    @Override
    public PropertyGetter getGetter() {
        return descriptor.getter;
    }

    @Override
    public PropertySetter getSetter() {
        return descriptor.setter;
    }

    @Override
    public FieldDescriptor getBackingField() {
        return descriptor.backingField;
    }

    @Override
    public FieldDescriptor getDelegateField() {
        return descriptor.delegateField;
    }

    @Override
    public boolean isVar() {
        return descriptor.isVar;
    }

    @Override
    public boolean isSuspend() {
        // This is a fixed answer and is not read from the inner descriptor.
        return false;
    }

    @Override
    public Annotations getAnnotations() {
        Annotations annotations = descriptor.getAnnotations();
        // Throws if the inner descriptor returns null annotations, so callers never see null here.
        Intrinsics.checkNotNullExpressionValue(annotations, "<get-annotations>(...)");
        return annotations;
    }

    @Override
    public PropertyCopyBuilder copy(ContainingDeclaration containingDeclaration, ModalityVariant modality, Visibility visibility, CallableMemberKind kind) {
        // The builder comes from the inner descriptor, so copies are made from it rather than from
        // this wrapper.
        return descriptor.copy(containingDeclaration, modality, visibility, kind);
    }

    @Override
    public ConstantValue getCompileTimeInitializer() {
        return descriptor.getCompileTimeInitializer();
    }

    @Override
    public boolean hasSynthesizedParameterNames() {
        return false;
    }

    @Override
    public Object accept(DescriptorVisitor visitor, Object data) {
        PropertyDescriptorImpl descriptor = this.descriptor;
        // Passes the inner descriptor, not this wrapper, so the visitor handles a
        // PropertyDescriptorImpl.
        return visitor.visitPropertyDescriptor(descriptor, data);
    }

    @Override
    public Object getUserData(UserDataKey key) {
        // No user data is stored, so every key yields null.
        return null;
    }

    @Override
    public boolean isExpect() {
        return descriptor.isExpect;
    }

    @Override
    public boolean isDelegated() {
        return descriptor.isDelegated;
    }

    @Override
    public boolean isExternal() {
        return descriptor.isExternal();
    }

    @Override
    public boolean isConst() {
        return descriptor.isConst();
    }

    @Override
    public CallableMemberKind getKind() {
        return descriptor.getKind();
    }

    @Override
    public void setOverriddenDescriptors(Collection collection) {
        // Stores the given collection by reference in the inner descriptor's field; nothing is
        // copied here.
        descriptor.overriddenProperties = collection;
    }

    @Override
    public SourceElement getSource() {
        return descriptor.getSource();
    }

    @Override
    public AbstractSettingsKey getType() {
        return descriptor.getType();
    }

    @Override
    public List getTypeParameters() {
        return descriptor.getTypeParameters();
    }

    @Override
    public DescriptorVisibility getVisibility() {
        return descriptor.getVisibility();
    }

    @Override
    public ArrayList getAccessors() {
        return descriptor.getAccessors();
    }

    @Override
    public SlotKey getName() {
        return descriptor.getName();
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return descriptor.getContainingDeclaration();
    }

    @Override
    public PropertyDescriptor getOriginal() {
        // Returns the inner descriptor's original, not this wrapper.
        return descriptor.getOriginal();
    }

    @Override
    public Collection getOverriddenDescriptors() {
        return descriptor.getOverriddenDescriptors();
    }
}
