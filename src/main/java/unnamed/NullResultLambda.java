package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Single-argument function that ignores its argument and always returns null.
 */
public final class NullResultLambda extends Lambda implements K31 {
    public static final NullResultLambda INSTANCE = new NullResultLambda();

    public NullResultLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
