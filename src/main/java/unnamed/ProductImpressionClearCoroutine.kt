/*
 * Calls the local DAO's deleteAll inside runSuspendCatching and returns its result.
 */
package unnamed

internal suspend fun ProductImpressionRepository.clearProductImpressions() = runSuspendCatching {
    localDataSource.dao.deleteAll()
}
