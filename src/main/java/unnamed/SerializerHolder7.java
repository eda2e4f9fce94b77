/*
 * Singleton whose serializer() returns a KSerializer from SerializerProvider2(17), held in a
 * PUBLICATION lazy: racing first calls may each build one, but all of them get the first stored
 * value.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializeWith
public final class SerializerHolder7 {
    public static final SerializerHolder7 INSTANCE = new SerializerHolder7();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2(17));

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }
}
