package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/** Whose refresh time a kind of stored data keeps: the account's, the active profile's, or nobody's. */
enum class RefreshPolicy { Account, Profile, None }

/** How fresh a kind of data must be: [policy] keys its refresh time, [interval] is how long it stays fresh. */
class RefreshRule(val policy: RefreshPolicy, val interval: Duration)

/** Markets are the same for everyone, categories follow the profile (the stores' fallback hours). */
val RefreshSettings.refreshPolicy: RefreshRule
    get() = when (this) {
        RefreshSettings.Markets -> RefreshRule(RefreshPolicy.None, 15.hours)
        RefreshSettings.Categories -> RefreshRule(RefreshPolicy.Profile, 24.hours)
    }
