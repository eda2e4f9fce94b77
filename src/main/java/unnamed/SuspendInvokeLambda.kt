package unnamed

/**
 * Suspends until marketApi.getMarkets returns and passes its result through unchanged.
 */
suspend fun loadMarkets(marketApi: MarketApi) = marketApi.getMarkets()
