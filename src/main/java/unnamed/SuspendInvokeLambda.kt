/*
 * Fetches markets by delegating to the given MarketApi's getMarkets call.
 */
package unnamed

internal suspend fun loadMarkets(marketApi: MarketApi) = marketApi.getMarkets()
