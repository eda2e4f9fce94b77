package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class SerializerHolder {

    public static final SerializerHolder INSTANCE;
    public static final Object serializerLazy;

    static {
        INSTANCE = new SerializerHolder();
        // The serializer is built on first use; PUBLICATION lets racing threads each build one,
        // with only the first value kept.
        serializerLazy = LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerFactoryLambda(29));
    }

    public final KSerializer3 serializer() {
        return (KSerializer3) ((KSerializer2) serializerLazy).getValue();
    }
}
