package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * A shared one-argument Kotlin function whose invoke ignores its input and always returns null.
 */
public final class NullResultSink extends Lambda implements Function1 {
    public static final NullResultSink INSTANCE = new NullResultSink();

    public NullResultSink() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
