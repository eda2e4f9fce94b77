package unnamed;

import kotlinx.serialization.KSerializer;

public final class BottomSheetRoute2Companion {
    /** The share link info route's serializer (b3). */
    public final KSerializer serializer() {
        return BottomSheetRoute2Serializer.INSTANCE;
    }
}
