@file:JvmName("ListActionParts")

package unnamed

/** The listen action reported for a format: audio formats are read and listen, text formats read */
fun toListenAction(formatType: FormatType): ListenAction =
    if (formatType == FormatType.HLS || formatType == FormatType.MP3) ListenAction.ReadAndListen else ListenAction.Read

/** Where tapping a list item's cover leads: the product [targetId]; [isDisabled] stops the tap. */
class CoverLink(@JvmField val targetId: Int, @JvmField val isDisabled: Boolean) {
    companion object {
        /** The item's own product; no cover in the model is disabled */
        @JvmStatic
        fun of(item: ListItem3) = CoverLink(item.id, false)
    }
}

/** The sub-category selected in a theme collection ([value] = its id). */
class CategorySelection(@JvmField val value: Int?)
