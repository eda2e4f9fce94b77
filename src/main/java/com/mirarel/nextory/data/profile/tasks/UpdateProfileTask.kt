/*
 * A WorkManager coroutine job that sends a stored profile's language and format filters to
 * ProfileApi.updateProfile and saves the server's reply through ProfileDao. It loads the profile
 * by id, builds the body from the stored loginKey plus any filters in the input, then maps the
 * response to success, retry or failure.
 */
package com.mirarel.nextory.data.profile.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.mirarel.nextory.database.profile.ProfileDao
import com.mirarel.nextory.network.profile.Settings
import com.mirarel.nextory.network.profile.UpdateProfileBody
import com.slack.eithernet.ApiResult
import java.util.concurrent.CancellationException
import unnamed.ProfileApi
import unnamed.ProfileMapper

class UpdateProfileTask(
    context: Context,
    params: WorkerParameters,
    private val profileApi: ProfileApi,
    private val profileDao: ProfileDao,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        try {
            val profileId = inputData.getLong(PARAM_PROFILE_ID, 0)
            val langFilter = inputData.getStringArray(PARAM_LANG_FILTERS)?.toList()
            val formatFilter = inputData.getStringArray(PARAM_FORMAT_FILTERS)?.toList()
            // A missing id reads as 0. When no profile is found, the job ends as success, so it is
            // not retried.
            val profile = profileDao.getProfile(profileId) ?: return Result.success()

            // Settings are sent only when at least one list has entries. For example, formats
            // ["x"] with no languages sends Settings(formatFilter = ["x"], languageFilter = null).
            val shouldSendSettings = !formatFilter.isNullOrEmpty() || !langFilter.isNullOrEmpty()

            val response =
                profileApi.updateProfile(
                    body =
                        UpdateProfileBody(
                            loginKey = profile.loginKey,
                            settings =
                                if (shouldSendSettings) {
                                    Settings(
                                        formatFilter = formatFilter,
                                        languageFilter = langFilter,
                                    )
                                } else {
                                    null
                                },
                        ),
                )

            // The specific failure branches must come before the general ApiResult.Failure branch,
            // which takes every remaining failure kind. Network errors and HTTP codes of 500 or
            // more retry; other codes fail.
            return when (response) {
                is ApiResult.Success -> {
                    // accountId, isActive, token and categoryPreferences come from the stored row,
                    // so the server reply does not replace them.
                    val updatedProfile =
                        ProfileMapper.toEntity(
                            response.value,
                            profile.accountId,
                            profile.isActive,
                            profile.token,
                        ).copy(categoryPreferences = profile.categoryPreferences)

                    profileDao.update(updatedProfile)
                    Result.success()
                }
                is ApiResult.Failure.NetworkFailure -> Result.retry()
                is ApiResult.Failure.HttpFailure ->
                    if (response.code >= 500) Result.retry() else Result.failure()
                is ApiResult.Failure -> Result.failure()
            }
        } catch (ce: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being turned into a failure
            // by the Throwable catch below.
            throw ce
        } catch (t: Throwable) {
            return Result.failure()
        }
    }

    companion object {
        const val PARAM_PROFILE_ID = "PARAM_PROFILE_ID"
        const val PARAM_LANG_FILTERS = "PARAM_LANG_FILTERS"
        const val PARAM_FORMAT_FILTERS = "PARAM_FORMAT_FILTERS"
    }
}
