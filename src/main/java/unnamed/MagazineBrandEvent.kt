package unnamed

/** One-off events of the magazine brand screen: a follow or unfollow request failed. */
enum class MagazineBrandEvent {
    FOLLOWING_FAILED,
    UNFOLLOWING_FAILED,
}
