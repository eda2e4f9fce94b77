/*
 * One-argument function that returns null for every input; the shared INSTANCE spares new
 * allocations.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultLambda2 extends Lambda implements Function1 {
    public static final NullResultLambda2 INSTANCE = new NullResultLambda2();

    public NullResultLambda2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
