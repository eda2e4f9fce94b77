package unnamed

import androidx.paging.PagingData
import com.mirarel.nextory.library.models.LibraryList
import kotlinx.coroutines.flow.Flow

/**
 * The library products screen once its list is loaded: the list itself, its paged products and the
 * title (also the screen name).
 */
data class ContentUiState(
    val listInfo: LibraryList,
    val products: Flow<PagingData<*>>,
    val title: String,
) : ScreenUiState(title)
