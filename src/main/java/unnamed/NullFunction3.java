/*
 * A singleton one-argument Kotlin function that ignores its argument and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullFunction3 extends Lambda implements Function1 {
    public static final NullFunction3 INSTANCE = new NullFunction3();

    public NullFunction3(){
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
