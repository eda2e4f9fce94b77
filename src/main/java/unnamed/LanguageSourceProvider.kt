package unnamed

/** Where a list of languages comes from. */
interface LanguageSource

/** A languages holder that may name its [LanguageSource] (LanguageList names none). */
interface LanguageSourceProvider {
    val languageSource: LanguageSource?
}
