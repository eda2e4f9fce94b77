package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The base repository of the book-reading state (AppComponent.createBaseRepository): the io
 * dispatcher, the profile state and the shared flag/content cache. Nothing reads its parts yet
 * (InputStateHolder keeps it as its source).
 */
class ContentStateRepository(
    val dispatcher: CoroutineDispatcher,
    val profiles: ProfileStateRepository,
    val cache: FeatureFlagStore,
)
