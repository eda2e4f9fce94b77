/*
 * Chooses a preference flow by variant and forwards it into the collector, suspending in emitAll
 * until that flow ends.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class DistinctDataFlow(
    val variant: Int,
    val useCase: ProfileUseCase,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?,
    ) {
        when (variant) {
            0 -> {
                // Variant 0 and the default branch cast value to Profile, while variants 1 and 2
                // cast it to Number; a value of another type throws ClassCastException.
                val profile = value as Profile
                val preferences = useCase.preferences
                // Only this variant wraps the deduplicated flow in ProfileTaggedFlow, together
                // with the tag 6 and the profile itself.
                collector.emitAll(
                    ProfileTaggedFlow(
                        6,
                        PreferenceValueFlow(preferences.dataStore.data, preferences, profile.profileId, 0)
                            .distinctUntilChanged(),
                        profile,
                    ),
                )
            }

            1 -> {
                val preferences = useCase.preferences
                // Any Number, Int or Long alike, is converted with toLong, and
                // distinctUntilChanged drops consecutive equal emissions.
                collector.emitAll(
                    PreferenceValueFlow(preferences.dataStore.data, preferences, (value as Number).toLong(), 1)
                        .distinctUntilChanged(),
                )
            }

            2 -> {
                val preferences = useCase.preferences
                collector.emitAll(
                    PreferenceValueFlow(preferences.dataStore.data, preferences, (value as Number).toLong(), 2)
                        .distinctUntilChanged(),
                )
            }

            else -> {
                val profile = value as Profile
                val preferences = useCase.preferences
                // Unlike the other variants, this flow is forwarded without distinctUntilChanged,
                // so repeated equal values reach the collector.
                collector.emitAll(
                    PreferenceValueFlow(preferences.dataStore.data, preferences, profile.profileId, 3),
                )
            }
        }
    }
}
