package unnamed

import com.mirarel.nextory.profile.ProfilesViewModel

/**
 * State of the profiles (settings) screen: [screenState] is LoadingState, ProfilesErrorState or a logged-out
 * state; the rest fill its sections (fields from ProfilesSections/ProfilesViewModel).
 */
data class ProfilesUiState(
    val isFilterActive: Boolean = false,
    val screenState: Any? = LoadingState,
    val profiles: List<ProfilesViewModel.ListItem> = emptyList(),
    val userEmail: String = "",
    val referralLink: String = "",
    val showReferral: Boolean = false,
    val isKidsProfile: Boolean = false,
    val darkModeEnabled: Boolean = false,
    val formats: List<FormatFilter> = emptyList(),
    val enableReadAndListenFilter: Boolean = false,
    val languages: List<FlaggedEntry> = emptyList(),
    val showAutoplaySetting: Boolean = false,
    val autoplayEnabled: Boolean = false,
    val pinCodeEnabled: Boolean = false,
    /** The account's PIN is on: a switch to a less restricted profile asks it first (ProfileSwitchCheck). */
    val isPinRequired: Boolean = false,
    val chatSupportEntry: ChatbotEntry? = null,
    val readingDiary: Any? = null,
    val profileSelection: Any? = null,
    val profileSelectionDialog: Profile? = null,
    val maxProfilesAmount: Int = 5,
    val shouldShowPasswordSharedWarning: Boolean = false,
    val showLoginLinkBanner: Boolean = true,
) {
    /** The active profile, which the list's header (profileListContent) shows. */
    val profile: Profile? get() = profiles.firstOrNull { it.profile.isActive }?.profile
}

/** [ProfilesUiState.screenState] once the account has logged out: the screen goes to login. */
data object LoggedOutState

/** [ProfilesUiState.screenState] after a failure: [message] goes to the snackbar. */
data class ProfilesErrorState(val message: String)
