/*
 * A shared one-argument Kotlin function that ignores its input and always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullFunction4 extends Lambda implements Function1 {

    public static final NullFunction4 INSTANCE = new NullFunction4();

    public NullFunction4() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return null;
    }
}
