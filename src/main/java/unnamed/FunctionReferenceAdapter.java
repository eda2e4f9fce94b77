/*
 * Adapts a bound Kotlin function reference to Java's Function1: the superclass keeps the arity,
 * receiver, owner, name, signature and flags, and invoke switches on the stored kind to call the
 * receiver's member with the argument, then returns Unit.
 */
package unnamed;

import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersErrorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound one-argument function reference (Kotlin's `receiver::name`); [kind] picks the member: 19 = DestinationFormatFiltersErrorViewModel.toggleFormatFilter. */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    private final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // Any kind other than 19 calls nothing and still returns Unit.
        if (kind == 19) ((DestinationFormatFiltersErrorViewModel) receiver).toggleFormatFilter((FormatFilter) arg);
        return Unit.INSTANCE;
    }
}
