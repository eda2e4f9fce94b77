package unnamed

import com.mirarel.nextory.database.theme.ThemeCollectionDao
import com.mirarel.nextory.database.theme.ThemeProductSelectionDao
import kotlinx.coroutines.CoroutineDispatcher

/** A theme collection's stored rows for the active profile (ThemeCollectionViewModel, ThemeSelectionFlow). */
class ThemeCollectionRepository(
    val dispatcher: CoroutineDispatcher,
    val profileRepository: ProfileRepository2,
    val themeCollectionDao: ThemeCollectionDao,
    val productSelectionDao: ThemeProductSelectionDao,
)
