package unnamed

/** An author of a series (ShortAuthorResponse mapped); [fileName] is the shown name. */
data class AudioEntityRow(@JvmField val id: Int, @JvmField val fileName: String)

/** A narrator of a series (ShortNarratorResponse mapped); [title] is the shown name. */
data class AudioPackageRow(@JvmField val id: Int, @JvmField val title: String)
