package unnamed

/**
 * Retrofit API built by the app graph (SwitchingProvider); no call site uses a method of it yet.
 */
interface SearchApi
