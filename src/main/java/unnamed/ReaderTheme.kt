package unnamed

/** Reader colour theme; [themeName] is the stored and synced text. */
enum class ReaderTheme(val themeName: String) {
    LIGHT("light"),
    DARK("dark"),
    SEPIA("sepia"),
}
