package unnamed

import com.mirarel.nextory.database.markets.MarketsEntity

/** The markets store's fetch (SwitchingProvider 18): the markets from the API as the rows the DAO stores; a failed call throws its error. */
internal class MarketsFetcher(private val api: MarketApi, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (Any) -> List<MarketsEntity> {
    override suspend fun invoke(key: Any): List<MarketsEntity> = when (val result = loadMarkets(api).toOutcome()) {
        is ResultWrapper.Success -> result.value.map {
            MarketsEntity(it.marketId, it.domain, it.currency, it.marketName, it.countryCode, it.primaryLanguages, it.allowedLanguages)
        }
        is ErrorResult -> throw result.error
    }
}
