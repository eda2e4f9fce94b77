/*
 * Holds one serializer created lazily from SerializerProvider2(12) on first use. PUBLICATION mode
 * lets concurrent first calls each compute it, but all callers see the first value published.
 */
package unnamed;

import kotlin.LazyKt;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.LazyThreadSafetyMode;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class SerializerHolder12 {
    public static final SerializerHolder12 INSTANCE = new SerializerHolder12();
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2(12));

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer).getValue();
    }
}
