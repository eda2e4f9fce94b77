package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The stored audio preferences (last played book and format), read and written on [dispatcher]. */
class AudioPreferencesRepository(
    val dispatcher: CoroutineDispatcher,
    val store: PreviewStore
)
