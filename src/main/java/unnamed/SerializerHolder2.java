/*
 * Singleton whose serializer is built on first request through a lazy holder; publication mode
 * lets concurrent first callers each run the initializer, but only one resulting value is kept and
 * returned.
 */
package unnamed;

import kotlin.LazyKt;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.LazyThreadSafetyMode;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class SerializerHolder2 {
    public static final SerializerHolder2 INSTANCE = new SerializerHolder2();
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider(11));

    public final KSerializer3 serializer() {
        return (KSerializer3) ((KSerializer2) lazySerializer).getValue();
    }
}
