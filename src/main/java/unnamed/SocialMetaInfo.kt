package unnamed

/** Follow state of a person or series: how many follow it, and whether the user follows and gets notified. */
data class SocialMetaInfo(
    val followers: Int,
    val subscribed: Boolean,
    val notify: Boolean,
)
