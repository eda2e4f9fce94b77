/*
 * Function-reference object for SlotScope.getOuterClassId: invoke forwards the call to its one
 * argument, while getName, getOwner and getSignature supply the reflective metadata for that
 * reference.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class OuterClassIdGetter extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with arity 1, the single receiver argument.
     */
    public static final OuterClassIdGetter INSTANCE = new OuterClassIdGetter(1);

    public OuterClassIdGetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver) {
        SlotScope slotScope = (SlotScope) receiver;
        // A null receiver fails here, reported under the parameter name p0.
        Intrinsics.checkNotNullParameter(slotScope, "p0");
        return slotScope.getOuterClassId();
    }

    @Override
    public final String getName() {
        return "getOuterClassId";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.factory.getOrCreateKotlinClass(SlotScope.class);
    }

    @Override
    public final String getSignature() {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }
}
