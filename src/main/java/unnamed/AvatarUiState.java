/*
 * Immutable state of an avatar-editing screen: the profile id, the loaded avatars or their load
 * error, the selected and initial avatar ids, and the edit status. The static copy builds a new
 * state from a source, with mask bits choosing which fields keep the source's values. The profile
 * id always comes from the source. Equality and hashing cover all six fields, so two states with
 * equal contents compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AvatarUiState {
    public final long profileId;
    /**
     * Never null, like editAvatarStatus; the constructor rejects null for both, while avatarsError
     * and the two ids may be null.
     */
    public final List avatars;
    public final Throwable avatarsError;
    public final Integer avatarId;
    public final Integer initialAvatarId;
    public final EditAvatarStatus editAvatarStatus;

    public AvatarUiState(long profileId, List avatars, Throwable avatarsError, Integer avatarId,
            Integer initialAvatarId, EditAvatarStatus editAvatarStatus) {
        Intrinsics.checkNotNullParameter(avatars, "avatars");
        Intrinsics.checkNotNullParameter(editAvatarStatus, "editAvatarStatus");
        this.profileId = profileId;
        this.avatars = avatars;
        this.avatarsError = avatarsError;
        this.avatarId = avatarId;
        this.initialAvatarId = initialAvatarId;
        this.editAvatarStatus = editAvatarStatus;
    }

    // A set bit in mask keeps the source's value for that field instead of the given one.
    public static AvatarUiState copy(AvatarUiState source, ArrayList avatars, Throwable avatarsError,
            Integer avatarId, Integer initialAvatarId, EditAvatarStatus editAvatarStatus, int mask) {
        // No parameter or mask bit exists for profileId, so a copy always keeps the source's
        // profile. Mask bit 1 is never read. For example, mask 0x08 takes avatarId from the source
        // and every other field from the arguments, while 0x3E keeps all of them.
        long profileId = source.profileId;
        List newAvatars = (mask & 2) != 0 ? source.avatars : avatars;
        Throwable newAvatarsError = (mask & 4) != 0 ? source.avatarsError : avatarsError;
        Integer newAvatarId = (mask & 8) != 0 ? source.avatarId : avatarId;
        Integer newInitialAvatarId = (mask & 0x10) != 0 ? source.initialAvatarId : initialAvatarId;
        EditAvatarStatus newEditAvatarStatus = (mask & 0x20) != 0 ? source.editAvatarStatus : editAvatarStatus;
        // The checks run after the mask choice, so a null avatars argument fails only when bit 2
        // is clear and the argument is actually used.
        Intrinsics.checkNotNullParameter(newAvatars, "avatars");
        Intrinsics.checkNotNullParameter(newEditAvatarStatus, "editAvatarStatus");
        return new AvatarUiState(profileId, newAvatars, newAvatarsError, newAvatarId, newInitialAvatarId,
                newEditAvatarStatus);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AvatarUiState)) {
            return false;
        }
        AvatarUiState other = (AvatarUiState) o;
        if (profileId != other.profileId) {
            return false;
        }
        if (!Intrinsics.areEqual(avatars, other.avatars)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarsError, other.avatarsError)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarId, other.avatarId)) {
            return false;
        }
        if (!Intrinsics.areEqual(initialAvatarId, other.initialAvatarId)) {
            return false;
        }
        if (!Intrinsics.areEqual(editAvatarStatus, other.editAvatarStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = profileId;
        // The long id is folded to an int the same way Long.hashCode does it, then multiplied by
        // 31 before the avatars list is mixed in.
        int hash = HashHelper.combine((int) (id ^ id >>> 32) * 31, 31, avatars);
        // Each nullable field adds 0 when null, so a null and an absent error hash the same, in
        // line with equals.
        hash = (hash + (avatarsError == null ? 0 : avatarsError.hashCode())) * 31;
        hash = (hash + (avatarId == null ? 0 : avatarId.hashCode())) * 31;
        hash = (hash + (initialAvatarId != null ? initialAvatarId.hashCode() : 0)) * 31;
        // editAvatarStatus is added last without a further multiply. The constructor guarantees it
        // is not null.
        return editAvatarStatus.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The printed label is EditAvatarState, not the class name, which matters when searching
        // logs.
        return "EditAvatarState(profileId=" + profileId + ", avatars=" + avatars + ", avatarsError=" + avatarsError
                + ", avatarId=" + avatarId + ", initialAvatarId=" + initialAvatarId + ", editAvatarStatus="
                + editAvatarStatus + ")";
    }
}
