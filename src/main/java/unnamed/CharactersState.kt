package unnamed

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** CharactersScreen's state: the characters' pages and the route's title. */
data class CharactersState(@JvmField val originalCharacters: Flow<*>, @JvmField val title: String) {
    /** The pages the grid shows. */
    val characters: Flow<*> get() = originalCharacters

    /** The top bar text. */
    @JvmField val name: String = title
}

/** The character pages kept in the view model's scope, so the screen can collect them again. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.toSharedState(scope: CoroutineScope): Flow<PagingData<Any>> = (this as Flow<PagingData<Any>>).cachedIn(scope)
