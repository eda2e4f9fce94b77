/*
 * Route value that names a list by its id and display name, with a serializer holder as Companion.
 * Equality, hashing and toString all use both fields.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
@SerializeWith
public final class ListOptionsMenuRoute {
    public static final SerializerHolder5 Companion = new SerializerHolder5();
    public final String listId;
    public final String listName;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListOptionsMenuRoute)) {
            return false;
        }
        ListOptionsMenuRoute listOptionsMenuRoute = (ListOptionsMenuRoute) other;
        if (!Intrinsics.areEqual(this.listId, listOptionsMenuRoute.listId) || !Intrinsics.areEqual(this.listName, listOptionsMenuRoute.listName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: if listId hashes to 2 and listName to 5, the result
        // is 2*31+5 = 67.
        return this.listName.hashCode() + (this.listId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ListOptionsMenuRoute(listId=").append(this.listId).append(", listName=").append(this.listName).append(")").toString();
    }

    public ListOptionsMenuRoute(int i, String listId, String listName) {
        // Deserialization constructor: bits 0 and 1 of the mask mark listId and listName as
        // present, and both are required. A mask of 1, meaning only listId is present, gives 1 & 3
        // = 1 rather than 3, so a missing-field exception is thrown.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ListOptionsMenuRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.listId = listId;
        this.listName = listName;
    }

    /**
     * The direct constructor rejects null for either field.
     */
    public ListOptionsMenuRoute(String listId, String listName) {
        Intrinsics.checkNotNullParameter(listId, "listId");
        Intrinsics.checkNotNullParameter(listName, "listName");
        this.listId = listId;
        this.listName = listName;
    }
}
