package unnamed

/** One-off effects of the magazine brand screen: show the message for a failed follow/unfollow. */
sealed interface MagazineBrandEffect {
    data class ShowError(val event: MagazineBrandEvent) : MagazineBrandEffect
}
