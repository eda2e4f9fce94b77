package unnamed

/** State of the partner-login sheet's provider list (PartnersLoginViewModel.state). */
sealed interface PartnersLoginUiState

/** Nothing requested yet. */
data object PartnersInitialState : PartnersLoginUiState

/** The providers are being fetched. */
data object PartnersLoadingState : PartnersLoginUiState

/** The providers, grouped by country (CountryProviders, sorted by country name). */
data class PartnersLoadedState(val options: List<*>) : PartnersLoginUiState

/** Fetching failed, or no provider is available. */
data class PartnersErrorState(val error: Throwable) : PartnersLoginUiState
