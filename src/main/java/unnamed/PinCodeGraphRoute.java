package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/**
 * Singleton route of the pin code settings graph; every instance equals every other one.
 */
@SerializeWith
@StabilityInferred(parameters = 1)
public final class PinCodeGraphRoute {
    public static final PinCodeGraphRoute INSTANCE = new PinCodeGraphRoute();
    /**
     * The serializer is created lazily on first use (SerializerProvider2 index 0).
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2(0));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PinCodeGraphRoute);
    }

    @Override
    public final int hashCode() {
        return PinCodeGraphRoute.class.getName().hashCode();
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "PinCodeGraph";
    }
}
