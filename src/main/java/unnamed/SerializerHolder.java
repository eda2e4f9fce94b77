package unnamed;

import kotlin.LazyKt;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.LazyThreadSafetyMode;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class SerializerHolder {

    public static final SerializerHolder INSTANCE;
    public static final Object serializerLazy;

    static {
        INSTANCE = new SerializerHolder();
        // The serializer is built on first use; PUBLICATION lets racing threads each build one,
        // with only the first value kept.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda(29));
    }

    public final KSerializer3 serializer() {
        return (KSerializer3) ((KSerializer2) serializerLazy).getValue();
    }
}
