package unnamed;

import kotlinx.serialization.KSerializer;

public final class BottomSheetRoute2Companion {
    /** The share link info route's serializer. */
    public final KSerializer serializer() {
        return BottomSheetRoute2Serializer.INSTANCE;
    }
}
