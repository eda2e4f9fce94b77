/*
 * Immutable state of a profile-name editor. It holds the profile id, a kid-profile flag, the
 * current and initial names, and a save or load status. Two derived fields are fixed at
 * construction: canSave and subtitle, the message of an error status. The static copy keeps the
 * profile id and kid flag and uses mask bits to choose which other fields come from the source.
 * Because copy goes through the constructor, the derived fields are always recomputed from the new
 * values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileNameState {
    public final long profileId;
    public final boolean isKidProfile;
    public final String name;
    public final String initialName;
    public final EditProfileNameStatus editProfileNameStatus;
    /** A non-blank name that is not being saved can be saved. */
    public final boolean canSave;
    /** The failed load or save's message, shown under the name. */
    public final String subtitle;

    public EditProfileNameState(long profileId, boolean isKidProfile, String name, String initialName,
            EditProfileNameStatus editProfileNameStatus) {
        // Only the status is checked here; a null name is accepted and simply makes canSave false.
        // copy, unlike this constructor, rejects null names.
        Intrinsics.checkNotNullParameter(editProfileNameStatus, "editProfileNameStatus");
        this.profileId = profileId;
        this.isKidProfile = isKidProfile;
        this.name = name;
        this.initialName = initialName;
        this.editProfileNameStatus = editProfileNameStatus;
        // trim() means a name such as "   " cannot be saved. " Ann " can be saved as long as the
        // status is not a SavingState.
        this.canSave = name != null && !name.trim().isEmpty() && !(editProfileNameStatus instanceof SavingState);
        // Null for every status other than NameErrorState.
        this.subtitle = editProfileNameStatus instanceof NameErrorState ? ((NameErrorState) editProfileNameStatus).getMessage() : null;
    }

    // A set bit in mask keeps the source's value for that field instead of the given one.
    public static EditProfileNameState copy(EditProfileNameState source, String name, String initialName,
            EditProfileNameStatus editProfileNameStatus, int mask) {
        // profileId and isKidProfile have no parameters, so they always come from the source. Bits
        // 4, 8 and 0x10 keep name, initialName and status; bits 1 and 2 are not read.
        long profileId = source.profileId;
        boolean isKidProfile = source.isKidProfile;
        String newName = (mask & 4) != 0 ? source.name : name;
        String newInitialName = (mask & 8) != 0 ? source.initialName : initialName;
        EditProfileNameStatus newStatus = (mask & 0x10) != 0 ? source.editProfileNameStatus : editProfileNameStatus;
        // The checks run on the chosen values, so a null argument fails only when its mask bit is
        // clear.
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newInitialName, "initialName");
        Intrinsics.checkNotNullParameter(newStatus, "editProfileNameStatus");
        return new EditProfileNameState(profileId, isKidProfile, newName, newInitialName, newStatus);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditProfileNameState)) {
            return false;
        }
        EditProfileNameState other = (EditProfileNameState) o;
        // canSave and subtitle are left out of the comparison because both are derived from the
        // fields compared here.
        if (profileId != other.profileId) {
            return false;
        }
        if (isKidProfile != other.isKidProfile) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(initialName, other.initialName)) {
            return false;
        }
        if (!Intrinsics.areEqual(editProfileNameStatus, other.editProfileNameStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = profileId;
        // The kid flag adds 1231 or 1237, the same values Boolean.hashCode uses. The two names are
        // then mixed in, with the status added last.
        int hash = HashHelper.combineStringHash(
                HashHelper.combineStringHash(((int) (id ^ id >>> 32) * 31 + (isKidProfile ? 1231 : 1237)) * 31, 31, name),
                31, initialName);
        return editProfileNameStatus.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "EditProfileNameState(profileId=" + profileId + ", isKidProfile=" + isKidProfile + ", name=" + name
                + ", initialName=" + initialName + ", editProfileNameStatus=" + editProfileNameStatus + ")";
    }
}
