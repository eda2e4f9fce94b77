package unnamed

/** Step of the edit-avatar screen (AvatarUiState.editAvatarStatus): avatars loading, load failed, choosing. */
enum class EditAvatarStatus {
    LOADING,
    FAILED,
    SELECTING,
}
