package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Single-argument function that ignores its input and returns null.
 */
public final class NullResultSink extends Lambda implements K31 {
    public static final NullResultSink INSTANCE = new NullResultSink();

    public NullResultSink() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
