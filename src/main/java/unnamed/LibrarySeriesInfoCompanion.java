package unnamed;

/**
 * Gives the serializer for LibrarySeriesInfo.
 */
public final class LibrarySeriesInfoCompanion {
    public final KSerializer3 serializer() {
        return LibrarySeriesInfoSerializer.INSTANCE;
    }
}
