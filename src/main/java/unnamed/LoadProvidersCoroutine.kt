package unnamed

import com.mirarel.nextory.login.partners.PartnersLoginViewModel
import java.util.Locale

/**
 * Loads the partner login providers and publishes them grouped by country, or an error state
 * when loading fails or no provider is available.
 */
internal suspend fun loadProvidersCoroutine(this_: PartnersLoginViewModel) {
    val result = this_.loginUseCase.getExternalProviders()
    val state = when (result) {
        is SuccessResult2 -> {
            val providers = result.data
            when {
                // An empty provider list counts as an error, so the screen never shows an empty
                // list.
                providers.isEmpty() -> PartnersErrorState(
                    IllegalStateException("No providers")
                )

                else -> {
                    val options = providers
                        .groupBy { it.countryCode }
                        .map { (countryTag, providersInCountry) ->
                            val countryName = Locale("", countryTag).displayCountry
                            // Within a country, providers are ordered by name.
                            val items = providersInCountry.sortedBy { it.name }

                            CountryProviders(countryName, items)
                        }
                        .sortedBy { it.countryName }

                    PartnersLoadedState(options)
                }
            }
        }

        is ErrorResult -> {
            val error = result.error
            PartnersErrorState(error)
        }
    }

    // Assigned once at the end, so observers never see a partly built state.
    this_.mutableState.value = state
}
