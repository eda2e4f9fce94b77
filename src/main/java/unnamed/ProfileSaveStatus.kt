package unnamed

/** Where a save of the edited profile stands (EditProfileState.saveStatus). */
sealed interface ProfileSaveStatus {
    data object Loading : ProfileSaveStatus
    /** Saving failed with [error]. */
    data class PendingState(val error: Throwable) : ProfileSaveStatus
    /** Saved; [filterUnchanged] is true when the profile type was left as it was. */
    data class ContentState(val filterUnchanged: Boolean) : ProfileSaveStatus
}
