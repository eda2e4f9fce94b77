/*
 * A one-argument Kotlin function that ignores its input and always returns null; INSTANCE is a
 * shared copy that can be reused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullInvoker extends Lambda implements Function1 {
    public static final NullInvoker INSTANCE = new NullInvoker();

    public NullInvoker() {
        super(1);
    }

    @Override
    public final Object invoke(Object v) {
        return null;
    }
}
