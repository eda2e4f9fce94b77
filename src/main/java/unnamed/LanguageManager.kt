package unnamed

/** ProfilesViewModel's settings use case: ViewModelFactory 76 passes createSearchRepository(). */
typealias LanguageManager = ProfileUseCase
