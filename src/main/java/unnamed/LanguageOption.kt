package unnamed

/** A language filter with its name in the user's locale, as localizeLanguages makes it. */
data class LanguageOption(
    val language: FlaggedEntry,
    val displayName: String,
)
