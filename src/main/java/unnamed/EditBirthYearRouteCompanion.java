package unnamed;

import kotlinx.serialization.KSerializer;

public final class EditBirthYearRouteCompanion {
    /**
     * Always returns the single EditBirthYearRouteSerializer instance.
     */
    public final KSerializer serializer() {
        return EditBirthYearRouteSerializer.INSTANCE;
    }
}
