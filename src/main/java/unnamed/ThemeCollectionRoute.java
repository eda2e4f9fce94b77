package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class ThemeCollectionRoute {
    /**
     * Companion instance used for serializer lookup.
     */
    public static final LibrarySeriesInfoCompanion Companion = new LibrarySeriesInfoCompanion();
    public final int themeId;

    // used by deserialization; the bit mask marks which fields were present
    public ThemeCollectionRoute(int seenFields, int themeId) {
        if (1 != (seenFields & 1)) {
            SerializationErrors.throwMissingFields(ThemeCollectionRouteSerializer.INSTANCE.descriptor(), seenFields, 1);
            // Never reached, since the call above always throws.
            throw null;
        }
        this.themeId = themeId;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendInt(new StringBuilder("ThemeCollectionRoute(themeId="), this.themeId, ")");
    }

    @Override
    public final int hashCode() {
        // Hash is the id itself, matching equality on themeId.
        return this.themeId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ThemeCollectionRoute)) {
                return false;
            }

            ThemeCollectionRoute that = (ThemeCollectionRoute) other;
            if (this.themeId != that.themeId) {
                return false;
            }
        }

        return true;
    }

    public ThemeCollectionRoute(int themeId) {
        super();
        this.themeId = themeId;
    }
}
