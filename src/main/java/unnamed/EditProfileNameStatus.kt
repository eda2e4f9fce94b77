package unnamed

/**
 * Status of the edit-name screen (EditProfileNameState.editProfileNameStatus): editing
 * (NameOrigin.Edit), a failed load or save (NameErrorState), or saved (NameUnknownError).
 */
interface EditProfileNameStatus

enum class NameOrigin : EditProfileNameStatus { Edit }

data class NameErrorState(val error: Throwable) : EditProfileNameStatus {
    val message: String? get() = error.message
}

data object NameUnknownError : EditProfileNameStatus

/** The name is being saved (EditProfileNameViewModel.saveName): the page shows it busy. */
data object SavingState : EditProfileNameStatus
