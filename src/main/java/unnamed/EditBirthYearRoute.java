/*
 * Holds a single profile id as an immutable value whose equality, hash and text derive from that
 * id alone; one constructor takes a mask of decoded fields, the other builds the value directly.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class EditBirthYearRoute {
    public static final EditBirthYearRouteCompanion Companion = new EditBirthYearRouteCompanion();
    public final long profileId;

    /**
     * Bit 0 of seen0 must be set, meaning profileId was decoded; otherwise the missing field is
     * reported against EditBirthYearRouteSerializer's descriptor. For example, seen0 = 0 throws
     * and seen0 = 1 keeps the value.
     */
    public EditBirthYearRoute(int seen0, long profileId) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, EditBirthYearRouteSerializer.INSTANCE.getDescriptor());
            // Java cannot see that the call above never returns, so this throw ends the path
            // without assigning the final field.
            throw null;
        }
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditBirthYearRoute)) {
            return false;
        }
        EditBirthYearRoute that = (EditBirthYearRoute) other;
        if (this.profileId != that.profileId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so equal ids always hash alike.
        return Long.hashCode(this.profileId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditBirthYearRoute(profileId=");
        sb.append(this.profileId);
        char paren = ')';
        sb.append(paren);
        return sb.toString();
    }

    public EditBirthYearRoute(long profileId) {
        this.profileId = profileId;
    }
}
