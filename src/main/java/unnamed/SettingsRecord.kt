package unnamed

/**
 * Declares read-only accessors only, with no setters.
 */
interface SettingsRecord {

    val id: Long
    val fontSize: Int
    val lockZoom: Boolean
    val audioSpeed: Float
    val theme: ReaderTheme
    val fontSelection: String
    val padding: BookmarkCallback
}
