package unnamed

@Suppress("unused")
private suspend fun SeriesDiscoveryApi.fetchSeries(request: SeriesRequest): Series {
    val result = getSeries(request.id)

    // A failed result becomes null, which the mapper still receives.
    return result.onFailure(null)
        .getOrNull()
        .let { SeriesResponseMapper.toSeries(it) }
}
