package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

/** The active profile's catalogue settings as the home and search screens read them. */
data class ContentConfig(
    val profile: Profile,
    val languages: List<String>?,
    val formats: List<String>?,
    val upNext: UpNextSettings,
)

/**
 * The app-repository role of TextAndImageBuilder's 5-value constructor (createSettingsStore; read by
 * HomeCardViewModel.configProvider and L1SearchViewModel.repository).
 */
class ContentConfigProvider(
    val dispatcher: CoroutineDispatcher,
    val daos: Any?,
    val homeRepository: FilterStateViewModel,
    val libraryRepository: ProfileRepository2,
    val downloadRepository: PlaybackSettingsRepository,
) {
    /** Emits once a profile is active; a teen listing waits for a non-kids profile. */
    fun observe(isTeenager: Boolean): Flow<ContentConfig> = combine(
        libraryRepository.observeActiveProfile2().filterNotNull().filter { !isTeenager || !it.isKids() },
        homeRepository.filters(),
        downloadRepository.observe(),
    ) { profile, filters, upNext -> ContentConfig(profile, filters.first, filters.second, upNext) }
        .flowOn(dispatcher)
}
