/*
 * Immutable state object holding fifteen stored values plus two derived flags, formatFilterSet and
 * isKidsProfileActive. The main constructor recomputes those flags from formatFilters and
 * activeProfile. The shorter constructors fill in fixed defaults, and copy$default builds a
 * changed copy selected by a bit mask. equals, hashCode and toString cover the fifteen stored
 * values but not the derived flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilesState {
   public final boolean isUpsellKidsModeFlagEnabled;
   public final boolean isUpNextAutoPlayEnabled;
   public final int maxProfilesCount;
   public final List profileList;
   public final Profile activeProfile;
   public final List formatFilters;
   public final List languageFilters;
   public final ProfileState2 selectProfileResult;
   public final boolean pinCodeEnabled;
   public final ReadingDiaryUiState readingDiaryState;
   public final boolean isDarkModeForced;
   public final boolean showActivationBanner;
   public final boolean showParentalControls;
   public final boolean showReferralBanner;
   public final LogEvent helpChatData;
   /**
    * Computed only from formatFilters through BookFormats.matchesAudiobookFormats when the object
    * is constructed.
    */
   public final boolean formatFilterSet;
   /**
    * False when there is no active profile; otherwise it holds activeProfile.isKids() as it was at
    * construction.
    */
   public final boolean isKidsProfileActive;

   /**
    * 32767 is 0x7FFF, so bit 0 is set, the upsell flag argument is ignored and false is used.
    */
   public ProfilesState() {
      this(false, 32767);
   }

   /**
    * Only bit 0 of mask is read: when it is set the flag is false, and when it is clear the
    * argument is used. Every other field gets a fixed default: false, 0, the shared
    * EmptyListHolder list, a null profile, SelectProfileIdle, ReadingDiaryIdle and null help chat
    * data.
    */
   public ProfilesState(boolean isUpsellKidsModeFlagEnabled, int mask) {
      this((mask & 1) != 0 ? false : isUpsellKidsModeFlagEnabled, false, 0, EmptyListHolder.INSTANCE, null, EmptyListHolder.INSTANCE, EmptyListHolder.INSTANCE, SelectProfileIdle.INSTANCE, false, ReadingDiaryIdle.INSTANCE, false, false, false, false, null);
   }

   /**
    * Takes every stored value in field order. The two derived flags are computed last, so any new
    * way of building a state with different formatFilters or activeProfile must end here to keep
    * them consistent.
    */
   public ProfilesState(boolean isUpsellKidsModeFlagEnabled, boolean isUpNextAutoPlayEnabled, int maxProfilesCount, List profileList, Profile activeProfile, List formatFilters, List languageFilters, ProfileState2 selectProfileResult, boolean pinCodeEnabled, ReadingDiaryUiState readingDiaryState, boolean isDarkModeForced, boolean showActivationBanner, boolean showParentalControls, boolean showReferralBanner, LogEvent helpChatData) {
      this.isUpsellKidsModeFlagEnabled = isUpsellKidsModeFlagEnabled;
      this.isUpNextAutoPlayEnabled = isUpNextAutoPlayEnabled;
      this.maxProfilesCount = maxProfilesCount;
      this.profileList = profileList;
      this.activeProfile = activeProfile;
      this.formatFilters = formatFilters;
      this.languageFilters = languageFilters;
      this.selectProfileResult = selectProfileResult;
      this.pinCodeEnabled = pinCodeEnabled;
      this.readingDiaryState = readingDiaryState;
      this.isDarkModeForced = isDarkModeForced;
      this.showActivationBanner = showActivationBanner;
      this.showParentalControls = showParentalControls;
      this.showReferralBanner = showReferralBanner;
      this.helpChatData = helpChatData;
      this.formatFilterSet = BookFormats.matchesAudiobookFormats(formatFilters);
      this.isKidsProfileActive = activeProfile != null && activeProfile.isKids();
   }

   /**
    * Each mask bit from 0x2 to 0x4000 stands for one field, in field order after the upsell flag.
    * A set bit keeps the value from state, and a clear bit takes the argument. Bit 0x1 is never
    * read, so isUpsellKidsModeFlagEnabled is always copied from state. Example: mask 0x7FFD clears
    * only bit 0x2, so only isUpNextAutoPlayEnabled comes from the arguments.
    */
   public static ProfilesState copy$default(final ProfilesState state, final boolean upNextAutoPlay, final int maxProfiles, final ArrayList profiles, final Profile active, final List formats, final List languages, final ProfileState2 selectResult, final boolean pinCode, final ReadingDiaryUiState readingDiary, final boolean darkModeForced, final boolean activationBanner, final boolean parentalControls, final boolean referralBanner, final LogEvent helpChat, final int mask) {
      boolean isUpsellKidsModeFlagEnabled = state.isUpsellKidsModeFlagEnabled;
      boolean isUpNextAutoPlayEnabled;
      if ((mask & 0x2) != 0x0) {
         isUpNextAutoPlayEnabled = state.isUpNextAutoPlayEnabled;
      } else {
         isUpNextAutoPlayEnabled = upNextAutoPlay;
      }
      int maxProfilesCount;
      if ((mask & 0x4) != 0x0) {
         maxProfilesCount = state.maxProfilesCount;
      } else {
         maxProfilesCount = maxProfiles;
      }
      List profileList;
      if ((mask & 0x8) != 0x0) {
         profileList = state.profileList;
      } else {
         profileList = profiles;
      }
      Profile activeProfile;
      if ((mask & 0x10) != 0x0) {
         activeProfile = state.activeProfile;
      } else {
         activeProfile = active;
      }
      List formatFilters;
      if ((mask & 0x20) != 0x0) {
         formatFilters = state.formatFilters;
      } else {
         formatFilters = formats;
      }
      List languageFilters;
      if ((mask & 0x40) != 0x0) {
         languageFilters = state.languageFilters;
      } else {
         languageFilters = languages;
      }
      ProfileState2 selectProfileResult;
      if ((mask & 0x80) != 0x0) {
         selectProfileResult = state.selectProfileResult;
      } else {
         selectProfileResult = selectResult;
      }
      boolean pinCodeEnabled;
      if ((mask & 0x100) != 0x0) {
         pinCodeEnabled = state.pinCodeEnabled;
      } else {
         pinCodeEnabled = pinCode;
      }
      ReadingDiaryUiState readingDiaryState;
      if ((mask & 0x200) != 0x0) {
         readingDiaryState = state.readingDiaryState;
      } else {
         readingDiaryState = readingDiary;
      }
      boolean isDarkModeForced;
      if ((mask & 0x400) != 0x0) {
         isDarkModeForced = state.isDarkModeForced;
      } else {
         isDarkModeForced = darkModeForced;
      }
      boolean showActivationBanner;
      if ((mask & 0x800) != 0x0) {
         showActivationBanner = state.showActivationBanner;
      } else {
         showActivationBanner = activationBanner;
      }
      boolean showParentalControls;
      if ((mask & 0x1000) != 0x0) {
         showParentalControls = state.showParentalControls;
      } else {
         showParentalControls = parentalControls;
      }
      boolean showReferralBanner;
      if ((mask & 0x2000) != 0x0) {
         showReferralBanner = state.showReferralBanner;
      } else {
         showReferralBanner = referralBanner;
      }
      LogEvent helpChatData;
      if ((mask & 0x4000) != 0x0) {
         helpChatData = state.helpChatData;
      } else {
         helpChatData = helpChat;
      }
      // The null checks run after merging. A null argument is therefore accepted whenever its bit
      // keeps the existing value, and it fails only when it would be stored.
      Intrinsics.checkNotNullParameter(profileList, "profileList");
      Intrinsics.checkNotNullParameter(formatFilters, "formatFilters");
      Intrinsics.checkNotNullParameter(languageFilters, "languageFilters");
      Intrinsics.checkNotNullParameter(selectProfileResult, "selectProfileResult");
      Intrinsics.checkNotNullParameter(readingDiaryState, "readingDiaryState");
      // A new instance is always returned, so the derived flags are recomputed from the merged
      // values.
      return new ProfilesState(isUpsellKidsModeFlagEnabled, isUpNextAutoPlayEnabled, maxProfilesCount, profileList, activeProfile, formatFilters, languageFilters, selectProfileResult, pinCodeEnabled, readingDiaryState, isDarkModeForced, showActivationBanner, showParentalControls, showReferralBanner, helpChatData);
   }

   @Override
   public boolean equals(final Object o) {
      // An identity match returns at once; otherwise each stored field is compared in declaration
      // order.
      if (this == o) {
         return true;
      }
      if (!(o instanceof ProfilesState)) {
         return false;
      }
      final ProfilesState state = (ProfilesState)o;
      if (this.isUpsellKidsModeFlagEnabled != state.isUpsellKidsModeFlagEnabled) {
         return false;
      }
      if (this.isUpNextAutoPlayEnabled != state.isUpNextAutoPlayEnabled) {
         return false;
      }
      if (this.maxProfilesCount != state.maxProfilesCount) {
         return false;
      }
      if (!Intrinsics.areEqual(this.profileList, state.profileList)) {
         return false;
      }
      // activeProfile and helpChatData may be null, and areEqual treats two nulls as equal.
      if (!Intrinsics.areEqual(this.activeProfile, state.activeProfile)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.formatFilters, state.formatFilters)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.languageFilters, state.languageFilters)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.selectProfileResult, state.selectProfileResult)) {
         return false;
      }
      if (this.pinCodeEnabled != state.pinCodeEnabled) {
         return false;
      }
      if (!Intrinsics.areEqual(this.readingDiaryState, state.readingDiaryState)) {
         return false;
      }
      if (this.isDarkModeForced != state.isDarkModeForced) {
         return false;
      }
      if (this.showActivationBanner != state.showActivationBanner) {
         return false;
      }
      if (this.showParentalControls != state.showParentalControls) {
         return false;
      }
      if (this.showReferralBanner != state.showReferralBanner) {
         return false;
      }
      if (!Intrinsics.areEqual(this.helpChatData, state.helpChatData)) {
         return false;
      }
      // The derived flags are not compared.
      return true;
   }

   @Override
   public int hashCode() {
      // Folds the stored fields in the same order as equals, multiplying by 31 between steps.
      // Booleans go through BooleanHasher, and the lists go through CommonUtils2.combineHash.
      final int base = BooleanHasher.booleanHashCode(this.isUpsellKidsModeFlagEnabled) * 31;
      // Trace: ((hash(upsell)*31 + hash(upNext))*31 + maxProfilesCount)*31 is passed to
      // combineHash with 31 and profileList.
      final int withProfiles = CommonUtils2.combineHash(((BooleanHasher.booleanHashCode(this.isUpNextAutoPlayEnabled) + base) * 31 + this.maxProfilesCount) * 31, 31, this.profileList);
      final Profile activeProfile = this.activeProfile;
      int activeProfileHash;
      // A null active profile contributes 0 instead of calling hashCode.
      if (activeProfile == null) {
         activeProfileHash = 0;
      }
      else {
         activeProfileHash = activeProfile.hashCode();
      }
      final int withFilters = CommonUtils2.combineHash(CommonUtils2.combineHash((withProfiles + activeProfileHash) * 31, 31, this.formatFilters), 31, this.languageFilters);
      final int withResult = (this.selectProfileResult.hashCode() + withFilters) * 31;
      final int withPin = (BooleanHasher.booleanHashCode(this.pinCodeEnabled) + withResult) * 31;
      final int withDiary = (this.readingDiaryState.hashCode() + withPin) * 31;
      final int withDarkMode = (BooleanHasher.booleanHashCode(this.isDarkModeForced) + withDiary) * 31;
      final int withActivation = (BooleanHasher.booleanHashCode(this.showActivationBanner) + withDarkMode) * 31;
      final int withParental = (BooleanHasher.booleanHashCode(this.showParentalControls) + withActivation) * 31;
      final int withReferral = (BooleanHasher.booleanHashCode(this.showReferralBanner) + withParental) * 31;
      final LogEvent helpChatData = this.helpChatData;
      int helpChatHash;
      if (helpChatData == null) {
         helpChatHash = 0;
      }
      else {
         helpChatHash = helpChatData.hashCode();
      }
      // helpChatData is added last, with no further multiply by 31.
      return withReferral + helpChatHash;
   }

   @Override
   public String toString() {
      // Lists the fifteen stored fields in declaration order and leaves out the derived flags.
      return "ProfilesState(isUpsellKidsModeFlagEnabled=" + this.isUpsellKidsModeFlagEnabled + ", isUpNextAutoPlayEnabled=" + this.isUpNextAutoPlayEnabled + ", maxProfilesCount=" + this.maxProfilesCount + ", profileList=" + this.profileList + ", activeProfile=" + this.activeProfile + ", formatFilters=" + this.formatFilters + ", languageFilters=" + this.languageFilters + ", selectProfileResult=" + this.selectProfileResult + ", pinCodeEnabled=" + this.pinCodeEnabled + ", readingDiaryState=" + this.readingDiaryState + ", isDarkModeForced=" + this.isDarkModeForced + ", showActivationBanner=" + this.showActivationBanner + ", showParentalControls=" + this.showParentalControls + ", showReferralBanner=" + this.showReferralBanner + ", helpChatData=" + this.helpChatData + ")";
   }
}
