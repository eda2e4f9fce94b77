/*
 * A serializable route value that holds one title string; equality, hashing and the text form all
 * depend on that title alone. The constructor that takes a presence mask rejects input whose mask
 * lacks bit 0. The single-argument constructor rejects a null title through a Kotlin null check.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class CharactersRoute {
    public static final CharactersRouteCompanion Companion = new CharactersRouteCompanion();
    public final String title;

    // Used by the serializer; the title field (bit 0) is required.
    public CharactersRoute(int seen0, String title) {
        // Bit 0 records whether the title was present. A mask of 0 reaches
        // throwMissingFieldException, which throws, so the following throw null is never reached.
        // A mask of 1 stores the title.
        if ((seen0 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, CharactersRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharactersRoute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((CharactersRoute) obj).title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        // This produces text such as CharactersRoute(title=Dune).
        return DataClassHelper.appendTwoAndGet(new StringBuilder("CharactersRoute(title="), this.title, ")");
    }

    public CharactersRoute(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }
}
