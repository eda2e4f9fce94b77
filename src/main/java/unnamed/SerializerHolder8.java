package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class SerializerHolder8 {
    public static final SerializerHolder8 INSTANCE = new SerializerHolder8();
    /**
     * PUBLICATION mode lets threads race to build the serializer, and the first published value
     * wins.
     */
    public static final Object lazySerializer = LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerInitializer(13));

    public final KSerializer3 serializer() {
        return (KSerializer3) ((KSerializer2) lazySerializer).getValue();
    }
}
