/*
 * Shared one-argument function, with arity 1 passed to Lambda, that ignores its argument and
 * always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullReturningFunction extends Lambda implements Function1 {
    public static final NullReturningFunction INSTANCE = new NullReturningFunction();

    public NullReturningFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        return null;
    }
}
