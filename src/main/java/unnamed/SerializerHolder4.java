package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class SerializerHolder4 {

    public static final SerializerHolder4 INSTANCE = new SerializerHolder4();

    public static final Object serializerLazy = LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerProvider2(3));

    public final KSerializer3 serializer() {
        return (KSerializer3) ((KSerializer2) serializerLazy).getValue();
    }
}
