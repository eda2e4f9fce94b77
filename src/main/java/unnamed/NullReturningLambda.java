/*
 * One-argument function that ignores its input and returns null; the shared INSTANCE avoids
 * allocating new copies.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NullReturningLambda extends Lambda implements Function1 {
    public static final NullReturningLambda INSTANCE = new NullReturningLambda();

    public NullReturningLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
