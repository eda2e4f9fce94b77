package unnamed

/** One avatar a profile can pick (the avatar pager's items): its id, its image and the image's description. */
data class AvatarItem(
    val id: Int,
    val contentDescription: String,
    val avatarUrl: String,
)
