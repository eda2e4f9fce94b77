/*
 * Loads the row for each index through the store's delegate, in index order, dropping indices that
 * yield null.
 */
package unnamed

private suspend fun collectPagedResults(indices: List<Int>, fetcher: FeatureFlagStore): List<AudioEntityRow> {
	val results = mutableListOf<AudioEntityRow>()
	for (index in indices) {
		fetcher.delegate.loadRow(index)?.let { results.add(it) }
	}
	return results
}
