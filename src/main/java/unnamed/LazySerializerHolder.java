/*
 * Singleton whose serializer() returns a value created lazily in PUBLICATION mode, where racing
 * first calls may each run the provider but all see the first stored result.
 */
package unnamed;

import kotlin.LazyKt;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.LazyThreadSafetyMode;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class LazySerializerHolder {

    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(2));

    public final KSerializer3 serializer() {
        return (KSerializer3) ((KSerializer2) serializerLazy).getValue();
    }
}
