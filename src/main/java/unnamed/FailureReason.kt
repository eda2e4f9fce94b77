package unnamed

/** Why a download failed; stored by name. */
enum class FailureReason {
    NONE,
    STORAGE_UNAVAILABLE,
}
