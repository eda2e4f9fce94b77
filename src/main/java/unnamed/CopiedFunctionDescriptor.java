/*
 * Parameter descriptor that keeps its default value behind a lazy supplier and can copy itself
 * onto a new owner. The constructor wraps the supplier with Kotlin's lazy, so it runs on the first
 * read of the value, not at construction. createCopy builds a new descriptor with this one's
 * annotations, type, flags and vararg element type, under the given owner, name and index, with no
 * original and no source.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class CopiedFunctionDescriptor extends ParameterDescriptorBase {
    public final LazyValue defaultValueProvider;

    public CopiedFunctionDescriptor(
            final FunctionDescriptor functionDescriptor,
            final ParameterDescriptorBase original,
            final int n,
            final Annotations annotations,
            final SlotKey name,
            final AbstractSettingsKey type,
            final boolean b,
            final boolean b2,
            final boolean b3,
            final AbstractSettingsKey abstractSettingsKey,
            final SourceElement source,
            final Function0 resultSupplier) {
        super(functionDescriptor, original, n, annotations, name, type, b, b2, b3, abstractSettingsKey, source);
        this.defaultValueProvider = LazyKt.lazy(resultSupplier);
    }

    @Override
    public final ParameterDescriptorBase createCopy(final CallableDescriptorOwner owner, final SlotKey slotKey, final int n) {
        final Annotations annotations = this.getAnnotations();
        // Kotlin's null check throws if the annotations or the type are null.
        Intrinsics.checkNotNullExpressionValue((Object)annotations, "annotations");
        final AbstractSettingsKey type = this.getType();
        Intrinsics.checkNotNullExpressionValue((Object)type, "type");
        final boolean declaresDefault = this.declaresDefaultValue();
        final EmptySourceElement noSource = SourceElement.NONE;
        // The copy gets a new supplier bound to this descriptor, with its own lazy cache.
        final DispatchingLambda2 dispatchingLambda2 = new DispatchingLambda2(this, 21);
        final boolean noinline = this.isNoinline;
        final AbstractSettingsKey varargType = this.varargElementType;
        // The three flags keep the constructor's order: declares a default value, crossinline,
        // then noinline.
        return new CopiedFunctionDescriptor(owner, null, n, annotations, slotKey, type, declaresDefault, this.isCrossinline, noinline, varargType, noSource, dispatchingLambda2);
    }
}
