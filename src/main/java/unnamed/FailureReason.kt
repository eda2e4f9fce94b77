package unnamed

/** Why a download failed; stored by name. */
enum class FailureReason {
    NONE,
    STORAGE_UNAVAILABLE,
    REQUIREMENTS_NOT_MET,
}
