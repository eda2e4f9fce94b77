package unnamed

/** Whether the profile may open magazines; Loading until the access has been read. */
enum class MagazineAccess {
    Loading,
    Allowed,
    /** The profile's magazines are off (HomeShortcuts' other non-loading value). */
    NotAllowed
}
