/*
 * Fetches partner login providers, maps each to an AuthProvider and publishes one state: an error
 * for a failed call or an empty list, otherwise the providers grouped by country.
 */
package unnamed

import com.mirarel.nextory.login.partners.PartnersLoginViewModel
import com.mirarel.nextory.network.login.ExternalProvidersResponse
import java.util.Locale

/**
 * Loads the partner login providers and publishes them grouped by country, or an error state
 * when loading fails or no provider is available.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadProvidersCoroutine(this_: PartnersLoginViewModel) {
    val result = this_.loginUseCase.getExternalProviders()
    val state = when (result) {
        is SuccessResult2<*> -> {
            // A null data list is treated as empty, so it also ends in the no-providers error.
            val providers = (result.data as List<ExternalProvidersResponse>?).orEmpty()
                .map { AuthProvider(it.name, it.title, it.logoUrl, it.redirectUrl, it.countryCode) }
            when {
                providers.isEmpty() -> PartnersErrorState(
                    IllegalStateException("No providers")
                )

                else -> {
                    // The final list is sorted by country display name, which follows the default
                    // locale, not by country code.
                    val options = providers
                        .groupBy { it.countryCode }
                        .map { (countryTag, providersInCountry) ->
                            val countryName = Locale("", countryTag).displayCountry
                            val items = providersInCountry.sortedBy { it.name }

                            CountryProviders(countryName, items)
                        }
                        .sortedBy { it.countryName }

                    PartnersLoadedState(options)
                }
            }
        }

        else -> PartnersErrorState((result as ErrorResult).error)
    }

    // The state is assigned once, after all mapping, so observers see either the full grouped list
    // or an error, never a partial one.
    this_.mutableState.value = state
}
