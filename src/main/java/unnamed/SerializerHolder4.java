/*
 * Singleton that exposes a serializer built on first request from SerializerProvider2(3). The lazy
 * uses PUBLICATION mode, so concurrent first calls may build the serializer more than once, but
 * all callers see one published value.
 */
package unnamed;

import kotlin.LazyKt;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.LazyThreadSafetyMode;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class SerializerHolder4 {

    public static final SerializerHolder4 INSTANCE = new SerializerHolder4();

    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2(3));

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }
}
