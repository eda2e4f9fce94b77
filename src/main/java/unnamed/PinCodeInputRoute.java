/*
 * Serializable navigation route that carries the launch mode of the PIN-code input screen. The
 * one-argument constructor rejects a null mode. The (int, mode) constructor takes a bitmask of the
 * fields present and serves deserialization. Equality, hashing and the text form use the launch
 * mode alone.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.mirarel.nextory.pincode.PinCodeInputLaunchMode;

@StabilityInferred(parameters = 1)
@SerializeWith
public final class PinCodeInputRoute {
    public final PinCodeInputLaunchMode launchMode;

    public static final PinCodeInputRouteCompanion Companion = new PinCodeInputRouteCompanion();
    /**
     * The launch-mode serializer is built lazily. PUBLICATION mode lets racing threads each build
     * one, but all of them see a single published value.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2(2))};

    public PinCodeInputRoute(PinCodeInputLaunchMode launchMode) {
        Intrinsics.checkNotNullParameter(launchMode, "launchMode");
        this.launchMode = launchMode;
    }

    public PinCodeInputRoute(int i, PinCodeInputLaunchMode pinCodeInputLaunchMode) {
        // Bit 0 marks launchMode as present. Without it, throwMissingFieldException reports the
        // missing field, and the throw null after it is never reached. Example: i=0 fails and i=1
        // stores the mode.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, PinCodeInputRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.launchMode = pinCodeInputLaunchMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinCodeInputRoute)) {
            return false;
        }
        return this.launchMode == ((PinCodeInputRoute) obj).launchMode;
    }

    @Override
    public final int hashCode() {
        return this.launchMode.hashCode();
    }

    @Override
    public final String toString() {
        return "PinCodeInputRoute(launchMode=" + this.launchMode + ")";
    }
}
