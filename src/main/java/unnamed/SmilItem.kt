package unnamed

/**
 * One entry of the read-along (media overlay) playlist that ListenViewModel turns into media
 * items: a text-only entry, or a reference to an audio clip.
 */
sealed interface SmilItem {
    val id: String
}

/**
 * An audio clip: the audio file and the clip's begin and end in milliseconds.
 */
data class SmilRef(
    override val id: String,
    val audioSrc: String,
    val clipBegin: Long,
    val clipEnd: Long,
) : SmilItem

/**
 * A text entry without audio.
 */
data class SmilTextItem(val itemId: String) : SmilItem {
    override val id: String
        get() = itemId
}
