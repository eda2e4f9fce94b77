package unnamed

/** The partner login providers of one country, under the country's display name. */
data class CountryProviders(val countryName: String, val providers: List<AuthProvider>)
