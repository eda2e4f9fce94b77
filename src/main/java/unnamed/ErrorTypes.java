/*
 * Builds error placeholders for a type system: kind-tagged ErrorTypeBase scopes, error type
 * constructors and full ErrorType values, plus static singletons for an unknown class, cyclic
 * supertypes and error property types. createErrorClassType makes a constructor from the kind and
 * wraps it in an ErrorType with no type arguments. That ErrorType's scope is itself an
 * ErrorTypeBase of kind ERROR_TYPE_SCOPE named after the constructor. isErrorType recognizes the
 * unknown-class family and the error module.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorTypes {
    public static final ErrorTypes INSTANCE = new ErrorTypes();
    public static final ErrorModule ERROR_MODULE = ErrorModule.INSTANCE;
    /**
     * The unknown class is named by formatting a debug pattern with "unknown class" as its one
     * argument.
     */
    public static final ErrorClass ERROR_CLASS = new ErrorClass(SlotKey.of(String.format(ErrorClassHolder.ERROR_CLASS.getDebugText(), Arrays.copyOf(new Object[]{"unknown class"}, 1))));
    public static final ErrorType CYCLIC_SUPERTYPES_TYPE = createErrorClassType(ErrorClassKind.CYCLIC_SUPERTYPES);
    public static final ErrorType ERROR_PROPERTY_TYPE_TYPE = createErrorClassType(ErrorClassKind.ERROR_PROPERTY_TYPE);
    public static final Set ERROR_PROPERTY_SET = SetsJVM.of(new ErrorPropertyDescriptor());

    /**
     * With isDebugMessage true the result is a FormattedErrorType, otherwise a plain
     * ErrorTypeBase; either way it gets its own copy of formatParams rather than the caller's
     * array.
     */
    public static final ErrorTypeBase createErrorType(ErrorTypeKind kind, boolean isDebugMessage, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        if (isDebugMessage) {
            String[] paramsCopy = Arrays.copyOf(formatParams, formatParams.length);
            Intrinsics.checkNotNullParameter(paramsCopy, "formatParams");
            String[] debugParams = Arrays.copyOf(paramsCopy, paramsCopy.length);
            return new FormattedErrorType(kind, debugParams);
        }
        String[] params = Arrays.copyOf(formatParams, formatParams.length);
        return new ErrorTypeBase(kind, params);
    }

    public static final ErrorTypeBase createErrorTypeBase(ErrorTypeKind kind, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        return createErrorType(kind, false, Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final ErrorType createErrorClassType(ErrorClassKind kind, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        EmptyArgs emptyList = EmptyArgs.INSTANCE;
        String[] paramsCopy = Arrays.copyOf(formatParams, formatParams.length);
        Intrinsics.checkNotNullParameter(paramsCopy, "formatParams");
        return createErrorTypeWith(kind, emptyList, createErrorTypeConstructor(kind, Arrays.copyOf(paramsCopy, paramsCopy.length)), Arrays.copyOf(paramsCopy, paramsCopy.length));
    }

    public static ErrorTypeConstructor createErrorTypeConstructor(ErrorClassKind kind, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        return new ErrorTypeConstructor(kind, Arrays.copyOf(formatParams, formatParams.length));
    }

    /**
     * The scope's only parameter is typeConstructor.toString(), so the scope text follows that
     * object's string form.
     */
    public static ErrorType createErrorTypeWith(ErrorClassKind kind, List arguments, KeyType typeConstructor, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        return new ErrorType(typeConstructor, createErrorTypeBase(ErrorTypeKind.ERROR_TYPE_SCOPE, typeConstructor.toString()), kind, arguments, false, Arrays.copyOf(formatParams, formatParams.length));
    }

    /**
     * Null gives false; otherwise true when the value is an ErrorClass, unwraps to one through
     * getUnwrapped, or is the very ERROR_MODULE instance.
     */
    public static final boolean isErrorType(Store aType) {
        return aType != null && ((aType instanceof ErrorClass) || (aType.getUnwrapped() instanceof ErrorClass) || aType == ERROR_MODULE);
    }
}
