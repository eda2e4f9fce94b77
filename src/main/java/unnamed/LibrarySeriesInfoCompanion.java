/*
 * Returns the shared LibrarySeriesInfoSerializer instance for kotlinx.serialization.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class LibrarySeriesInfoCompanion {
    public final KSerializer serializer() {
        return LibrarySeriesInfoSerializer.INSTANCE;
    }
}
