/*
 * Zero-argument function that builds a new PaddingState from the captured size on every invoke
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SizedProducer extends Lambda implements Function0 {
    public final int size;

    public SizedProducer(final int size) {
        // Arity 0 matches Function0.
        super(0);
        this.size = size;
    }

    @Override
    public final Object invoke() {
        return new PaddingState(this.size);
    }
}
