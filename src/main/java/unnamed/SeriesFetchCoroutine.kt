package unnamed

internal suspend fun SeriesDiscoveryApi.fetchSeries(request: SeriesRequest): SeriesInfo2 {
    val result = getSeries(request.id).toOutcome(null)

    // A failed result is thrown, which is how the store's fetcher reports a failed fetch.
    return result
        .getOrThrow()
        .let { SeriesResponseMapper.toSeries(it) }
}
