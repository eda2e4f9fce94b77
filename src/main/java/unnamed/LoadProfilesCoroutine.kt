/*
 * Fetches profiles and logs any failure; on success each profile becomes an entity for the account
 * and the list is paired with reading limits, while a failure rethrows its error.
 */
package unnamed

internal suspend fun loadProfiles(
    profileDao: ProfileApi,
    appLogger: AppLogger,
    lineCode: AccountParams
) = when (val result = profileDao.fetchProfiles().toResult(null).also { it.logFailure(appLogger) }) {
    is SuccessResult -> {
        val response = result.value
        Pair(response.profiles.map { ProfileMapper.toEntity(it, lineCode.accountId, false, null) }, ReadingLimits(response.maxProfiles, response.maxLoginCount))
    }
    is ErrorResult -> throw result.error
}
