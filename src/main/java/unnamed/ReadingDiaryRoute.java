package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/**
 * Singleton route of the reading diary screen; every instance equals every other one.
 */
@SerializeWith
@StabilityInferred(parameters = 1)
public final class ReadingDiaryRoute {
    public static final ReadingDiaryRoute INSTANCE = new ReadingDiaryRoute();
    /**
     * The serializer is created lazily on first use (SerializerProvider2 index 13).
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2(13));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReadingDiaryRoute);
    }

    @Override
    public final int hashCode() {
        return ReadingDiaryRoute.class.getName().hashCode();
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "ReadingDiaryRoute";
    }
}
