/*
 * Singleton object whose serializer is created lazily on the first call to serializer. The
 * serializer is an ObjectSerializer that always yields INSTANCE. Publication mode lets concurrent
 * first calls each run the initializer, but all callers see one published value.
 */
package unnamed;

import kotlin.LazyKt;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class SerializerHolder {

    public static final SerializerHolder INSTANCE;
    public static final Lazy serializerLazy;

    static {
        INSTANCE = new SerializerHolder();
        // INSTANCE is assigned first, so the lambda captures a non-null singleton.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("unnamed.SerializerHolder", INSTANCE, new java.lang.annotation.Annotation[0]));
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
