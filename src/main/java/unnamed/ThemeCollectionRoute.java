/*
 * Serializable value holding one theme id; equality and hash depend on that id alone, and the hash
 * is the id itself, so theme 42 hashes to 42.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class ThemeCollectionRoute {
    public static final Companion Companion = new Companion();
    public final int themeId;

    // used by deserialization; the bit mask marks which fields were present
    public ThemeCollectionRoute(int seenFields, int themeId) {
        // Bit 0 stands for themeId: seenFields 0 gives 0 & 1 equal to 0 and reports the missing
        // field through the serializer's descriptor, while seenFields 1 passes and stores the id.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ThemeCollectionRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.themeId = themeId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ThemeCollectionRoute(themeId=").append(this.themeId).append(")").toString();
    }

    @Override
    public final int hashCode() {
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

    public static final class Companion {
        /**
         * Returns the same serializer singleton whose descriptor the deserializing constructor
         * reports errors with.
         */
        public final KSerializer serializer() {
            return ThemeCollectionRouteSerializer.INSTANCE;
        }
    }
}
