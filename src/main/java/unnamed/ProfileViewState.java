/*
 * Immutable state for a profile screen: loader and onboarding flags, profile identity and display
 * fields, unread count, magazine access and four banner flags. copy$default builds a new state
 * from an existing one and replacement values, with a bit mask choosing per field whether the old
 * value is kept. The constructor's only null check is on magazineAccess, and every other reference
 * field may be null. equals, hashCode and toString read all sixteen fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewState {
    /**
     * copy$default has no replacement argument for this flag. A copy either keeps it or sets it to
     * false.
     */
    public final boolean shouldShowLoader;

    public final boolean shouldShowNewlyOnBoardedMessage;

    /**
     * Nullable. A null value adds 0 to the hash and equals only another null.
     */
    public final Long profileId;

    public final String profileName;

    /**
     * Used as given. No check ties it to profileName.
     */
    public final String profileFirstLetter;

    public final String profileBackgroundColor;

    public final String profilePicture;

    public final String avatar;

    public final boolean isKidProfile;

    public final boolean showOnboardingAction;

    /**
     * Plain int with no range check. It is added raw into the hash fold.
     */
    public final int unreadMessagesCount;

    /**
     * Required non-null. It is compared by reference in equals and hashed through its own
     * hashCode.
     */
    public final MagazineAccess magazineAccess;

    public final boolean shouldShowToutapprendreBanner;

    public final boolean shouldShowUpsellKidsBanner;

    public final boolean shouldShowBirthYearBanner;

    public final boolean shouldShowKidToYaBanner;

    public ProfileViewState(final boolean shouldShowLoader, final boolean shouldShowNewlyOnBoardedMessage, final Long profileId, final String profileName, final String profileFirstLetter, final String profileBackgroundColor, final String profilePicture, final String avatar, final boolean isKidProfile, final boolean showOnboardingAction, final int unreadMessagesCount, final MagazineAccess magazineAccess, final boolean shouldShowToutapprendreBanner, final boolean shouldShowUpsellKidsBanner, final boolean shouldShowBirthYearBanner, final boolean shouldShowKidToYaBanner) {
        // Throws before any field is assigned when magazineAccess is null.
        Intrinsics.checkNotNullParameter(magazineAccess, "magazineAccess");
        this.shouldShowLoader = shouldShowLoader;
        this.shouldShowNewlyOnBoardedMessage = shouldShowNewlyOnBoardedMessage;
        this.profileId = profileId;
        this.profileName = profileName;
        this.profileFirstLetter = profileFirstLetter;
        this.profileBackgroundColor = profileBackgroundColor;
        this.profilePicture = profilePicture;
        this.avatar = avatar;
        this.isKidProfile = isKidProfile;
        this.showOnboardingAction = showOnboardingAction;
        this.unreadMessagesCount = unreadMessagesCount;
        this.magazineAccess = magazineAccess;
        this.shouldShowToutapprendreBanner = shouldShowToutapprendreBanner;
        this.shouldShowUpsellKidsBanner = shouldShowUpsellKidsBanner;
        this.shouldShowBirthYearBanner = shouldShowBirthYearBanner;
        this.shouldShowKidToYaBanner = shouldShowKidToYaBanner;
    }

    // Each set bit in mask keeps the current value of the matching field instead of the argument.
    public static ProfileViewState copy$default(final ProfileViewState profileViewState, final boolean shouldShowNewlyOnBoardedMessage, final Long profileId, final String profileName, final String profileFirstLetter, final String profileBackgroundColor, final String profilePicture, final String avatar, final boolean isKidProfile, final boolean showOnboardingAction, final int unreadMessagesCount, final MagazineAccess magazineAccess, final boolean shouldShowToutapprendreBanner, final boolean shouldShowUpsellKidsBanner, final boolean shouldShowBirthYearBanner, final boolean shouldShowKidToYaBanner, final int mask) {
        // Bit 0x1 is the exception to the keep-or-replace rule: set keeps the current loader flag,
        // clear forces false. For example, mask 0x1 keeps shouldShowLoader and takes every other
        // field from the arguments, while mask 0x0 turns the loader off.
        final boolean shouldShowLoader = (mask & 0x1) != 0x0 && profileViewState.shouldShowLoader;
        // Bits rise by powers of two in field order, from 0x2 for the second field to 0x8000 for
        // the sixteenth. Mask 0xFFFF keeps every field and gives an equal copy, and 0xFFFE keeps
        // all but the loader, which becomes false.
        final boolean newShouldShowNewlyOnBoardedMessage = (mask & 0x2) != 0x0 ? profileViewState.shouldShowNewlyOnBoardedMessage : shouldShowNewlyOnBoardedMessage;
        final Long newProfileId = (mask & 0x4) != 0x0 ? profileViewState.profileId : profileId;
        final String newProfileName = (mask & 0x8) != 0x0 ? profileViewState.profileName : profileName;
        final String newProfileFirstLetter = (mask & 0x10) != 0x0 ? profileViewState.profileFirstLetter : profileFirstLetter;
        final String newProfileBackgroundColor = (mask & 0x20) != 0x0 ? profileViewState.profileBackgroundColor : profileBackgroundColor;
        final String newProfilePicture = (mask & 0x40) != 0x0 ? profileViewState.profilePicture : profilePicture;
        final String newAvatar = (mask & 0x80) != 0x0 ? profileViewState.avatar : avatar;
        final boolean newIsKidProfile = (mask & 0x100) != 0x0 ? profileViewState.isKidProfile : isKidProfile;
        final boolean newShowOnboardingAction = (mask & 0x200) != 0x0 ? profileViewState.showOnboardingAction : showOnboardingAction;
        final int newUnreadMessagesCount = (mask & 0x400) != 0x0 ? profileViewState.unreadMessagesCount : unreadMessagesCount;
        final MagazineAccess newMagazineAccess = (mask & 0x800) != 0x0 ? profileViewState.magazineAccess : magazineAccess;
        final boolean newShouldShowToutapprendreBanner = (mask & 0x1000) != 0x0 ? profileViewState.shouldShowToutapprendreBanner : shouldShowToutapprendreBanner;
        final boolean newShouldShowUpsellKidsBanner = (mask & 0x2000) != 0x0 ? profileViewState.shouldShowUpsellKidsBanner : shouldShowUpsellKidsBanner;
        final boolean newShouldShowBirthYearBanner = (mask & 0x4000) != 0x0 ? profileViewState.shouldShowBirthYearBanner : shouldShowBirthYearBanner;
        final boolean newShouldShowKidToYaBanner = (mask & 0x8000) != 0x0 ? profileViewState.shouldShowKidToYaBanner : shouldShowKidToYaBanner;
        // With mask 0, none of the branches above read the source, so this call is what rejects a
        // null profileViewState.
        profileViewState.getClass();
        // Stricter than the constructor: the resulting profilePicture must be non-null. This holds
        // even when bit 0x40 keeps a null picture from the source, in which case the copy throws.
        Intrinsics.checkNotNullParameter(newProfilePicture, "profilePicture");
        Intrinsics.checkNotNullParameter(newMagazineAccess, "magazineAccess");
        return new ProfileViewState(shouldShowLoader, newShouldShowNewlyOnBoardedMessage, newProfileId, newProfileName, newProfileFirstLetter, newProfileBackgroundColor, newProfilePicture, newAvatar, newIsKidProfile, newShowOnboardingAction, newUnreadMessagesCount, newMagazineAccess, newShouldShowToutapprendreBanner, newShouldShowUpsellKidsBanner, newShouldShowBirthYearBanner, newShouldShowKidToYaBanner);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileViewState)) {
            return false;
        }
        final ProfileViewState profileViewState = (ProfileViewState)o;
        // Intrinsics.areEqual compares the nullable fields; magazineAccess is compared by reference.
        return this.shouldShowLoader == profileViewState.shouldShowLoader && this.shouldShowNewlyOnBoardedMessage == profileViewState.shouldShowNewlyOnBoardedMessage && Intrinsics.areEqual(this.profileId, profileViewState.profileId) && Intrinsics.areEqual(this.profileName, profileViewState.profileName) && Intrinsics.areEqual(this.profileFirstLetter, profileViewState.profileFirstLetter) && Intrinsics.areEqual(this.profileBackgroundColor, profileViewState.profileBackgroundColor) && Intrinsics.areEqual(this.profilePicture, profileViewState.profilePicture) && Intrinsics.areEqual(this.avatar, profileViewState.avatar) && this.isKidProfile == profileViewState.isKidProfile && this.showOnboardingAction == profileViewState.showOnboardingAction && this.unreadMessagesCount == profileViewState.unreadMessagesCount && this.magazineAccess == profileViewState.magazineAccess && this.shouldShowToutapprendreBanner == profileViewState.shouldShowToutapprendreBanner && this.shouldShowUpsellKidsBanner == profileViewState.shouldShowUpsellKidsBanner && this.shouldShowBirthYearBanner == profileViewState.shouldShowBirthYearBanner && this.shouldShowKidToYaBanner == profileViewState.shouldShowKidToYaBanner;
    }

    @Override
    public final int hashCode() {
        // Stays 0 when avatar is null.
        int avatarHash = 0;
        // The fold opens with the two leading flags: the hash of shouldShowLoader times 31, plus
        // that of shouldShowNewlyOnBoardedMessage, then times 31 again.
        final int flagsHash = (BooleanHasher.hash(this.shouldShowLoader) * 31 + BooleanHasher.hash(this.shouldShowNewlyOnBoardedMessage)) * 31;
        final Long profileId = this.profileId;
        final int profileIdHash = (flagsHash + ((profileId == null) ? 0 : profileId.hashCode())) * 31;
        final String profileName = this.profileName;
        // profileFirstLetter enters through MiscUtils.hashMix instead of a null-guarded hashCode,
        // as profilePicture does below. The other nullable strings add 0 when null.
        final int firstLetterHash = MiscUtils.hashMix((profileIdHash + ((profileName == null) ? 0 : profileName.hashCode())) * 31, 31, this.profileFirstLetter);
        final String profileBackgroundColor = this.profileBackgroundColor;
        final int pictureHash = MiscUtils.hashMix((firstLetterHash + ((profileBackgroundColor == null) ? 0 : profileBackgroundColor.hashCode())) * 31, 31, this.profilePicture);
        final String avatar = this.avatar;
        if (avatar != null) {
            avatarHash = avatar.hashCode();
        }
        // Reads inside-out: avatar, then isKidProfile, showOnboardingAction, unreadMessagesCount
        // and magazineAccess, then the four banner flags ending with shouldShowKidToYaBanner. The
        // running value is multiplied by 31 before each field is added, and the last flag is added
        // without a trailing multiply.
        return BooleanHasher.hash(this.shouldShowKidToYaBanner) + (BooleanHasher.hash(this.shouldShowBirthYearBanner) + (BooleanHasher.hash(this.shouldShowUpsellKidsBanner) + (BooleanHasher.hash(this.shouldShowToutapprendreBanner) + (this.magazineAccess.hashCode() + ((BooleanHasher.hash(this.showOnboardingAction) + (BooleanHasher.hash(this.isKidProfile) + (avatarHash + pictureHash) * 31) * 31) * 31 + this.unreadMessagesCount) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The printed label is "ViewState", not the class name.
        final StringBuilder sb = new StringBuilder("ViewState(shouldShowLoader=");
        sb.append(this.shouldShowLoader);
        sb.append(", shouldShowNewlyOnBoardedMessage=");
        sb.append(this.shouldShowNewlyOnBoardedMessage);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", profileName=");
        sb.append(this.profileName);
        sb.append(", profileFirstLetter=");
        sb.append(this.profileFirstLetter);
        sb.append(", profileBackgroundColor=");
        sb.append(this.profileBackgroundColor);
        sb.append(", profilePicture=");
        sb.append(this.profilePicture);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", isKidProfile=");
        sb.append(this.isKidProfile);
        sb.append(", showOnboardingAction=");
        sb.append(this.showOnboardingAction);
        sb.append(", unreadMessagesCount=");
        sb.append(this.unreadMessagesCount);
        sb.append(", magazineAccess=");
        sb.append(this.magazineAccess);
        sb.append(", shouldShowToutapprendreBanner=");
        sb.append(this.shouldShowToutapprendreBanner);
        sb.append(", shouldShowUpsellKidsBanner=");
        sb.append(this.shouldShowUpsellKidsBanner);
        sb.append(", shouldShowBirthYearBanner=");
        sb.append(this.shouldShowBirthYearBanner);
        sb.append(", shouldShowKidToYaBanner=");
        sb.append(this.shouldShowKidToYaBanner);
        sb.append(")");
        return sb.toString();
    }
}
