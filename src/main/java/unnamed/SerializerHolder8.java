/*
 * Singleton giving a KSerializer built lazily on first use; PUBLICATION mode lets racing threads
 * each run the initializer, but all of them see the first stored value.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

import androidx.compose.runtime.internal.StabilityInferred;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class SerializerHolder8 {
    public static final SerializerHolder8 INSTANCE = new SerializerHolder8();
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(13));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }
}
