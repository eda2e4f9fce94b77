/*
 * Represents an error type whose message is built once in the constructor: the kind's debug
 * message is formatted with formatParams, then that text fills the ERROR_TYPE entity's debug
 * template. Its other members return LG0.a for supertypes and parameters, ErrorTypes.errorClass as
 * the declaration, the standard built-ins, and false for isDenotable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class nM0 implements KeyType {
    public final ErrorKind kind;
    public final String[] formatParams;
    public final String message;

    public nM0(ErrorKind kind, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        this.kind = kind;
        this.formatParams = formatParams;
        ErrorEntityKind entity = ErrorEntityKind.ERROR_TYPE;
        String debugText = entity.getDebugText();
        String debugMessage = kind.getDebugMessage();
        String[] copyOf = Arrays.copyOf(formatParams, formatParams.length);
        // Formats in two passes: with kind text "Missing %s" and params ["Foo"], the inner result
        // "Missing Foo" becomes the single argument of the outer template.
        this.message = String.format(debugText, Arrays.copyOf(new Object[]{String.format(debugMessage,
                Arrays.copyOf(copyOf, copyOf.length))},
        1));
    }

    @Override
    public BuiltIns getBuiltIns() {
        StandardBuiltIns instance = StandardBuiltIns.instance;
        return StandardBuiltIns.instance;
    }

    @Override
    public Declaration getDeclarationDescriptor() {
        return ErrorTypes.errorClass;
    }

    @Override
    public Collection getSupertypes() {
        return LG0.a;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public List getParameters() {
        return LG0.a;
    }

    @Override
    public String toString() {
        return this.message;
    }
}
