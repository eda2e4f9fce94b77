package unnamed

/** A filter label given as plain text. */
data class TextFilterLabel(@JvmField val text: String) : Marker9
