package unnamed

/** State of saving a rating, review or profile edit. */
enum class SaveStatus {
    None,
    Save,
    Loading,
    Success,
    Error,
    Cancel,
    Delete,
}
