package unnamed

/** The language filter screen: each language the market allows, flagged primary, locked and selected. */
data class LanguageFilterState(@JvmField val languages: List<FlaggedEntry>)
