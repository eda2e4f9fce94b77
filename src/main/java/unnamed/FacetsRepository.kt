package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import org.mobilenativefoundation.store.store5.Store

/**
 * The facets repository (AppComponent.createNetworkStoreRepository: the facets Store of binding 16);
 * its reads run on [dispatcher] and failures go to [logger].
 */
class FacetsRepository(
    val dispatcher: CoroutineDispatcher,
    val store: Store<Any, Any>,
    val logger: AppLogger,
)
