/*
 * Singleton that hands out a KSerializer built lazily by InitializerLambda(10). In PUBLICATION
 * mode concurrent first calls may each run the initializer, but all callers get the first value
 * stored.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class SerializerHolder3 {
    public static final SerializerHolder3 INSTANCE = new SerializerHolder3();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new InitializerLambda(10));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }
}
