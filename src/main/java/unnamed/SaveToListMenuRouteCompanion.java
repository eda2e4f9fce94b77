package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ScreenRoute (the save-to-list menu route), used for serializer lookup.
 */
public final class SaveToListMenuRouteCompanion {
    public final KSerializer serializer() {
        return SaveToListMenuRouteSerializer.INSTANCE;
    }
}
