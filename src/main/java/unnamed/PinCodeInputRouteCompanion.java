package unnamed;

import kotlinx.serialization.KSerializer;

public final class PinCodeInputRouteCompanion {
    /**
     * Always returns the single PinCodeInputRouteSerializer instance.
     */
    public final KSerializer serializer() {
        return PinCodeInputRouteSerializer.INSTANCE;
    }
}
