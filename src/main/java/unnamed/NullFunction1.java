/*
 * Shared one-argument function that ignores its argument and always returns null; INSTANCE lets
 * callers reuse one object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullFunction1 extends Lambda implements Function1 {
    public static final NullFunction1 INSTANCE = new NullFunction1();
    
    public NullFunction1() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        return null;
    }
}
