package unnamed

/** Audience age group of a lookup (YoungAdultRowsLoader asks DispatchedRunner for YOUNG_ADULT). */
enum class AgeGroup { YOUNG_ADULT }

/** What DispatchedRunner/CountryLookupCoroutine look up by: the age group (from YoungAdultRowsLoader's call). */
typealias LookupParams = AgeGroup
