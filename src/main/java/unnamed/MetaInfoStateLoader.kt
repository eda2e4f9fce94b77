package unnamed

import com.mirarel.nextory.productslist.metainfo.MetaInfoViewModel

/**
 * Loads the meta info named by the view model's route and publishes it as an AudiobookSummary on
 * the view model's mutable state.
 */
class MetaInfoStateLoader(
    private val viewModel: MetaInfoViewModel,
) {
    suspend fun load() {
        val id = viewModel.route.id

        // Branches follow the declaration order of the route's type.
        when (viewModel.route.type.ordinal) {
            0 -> {
                val response = viewModel.infoSource.loadSeries(id)
                // An unwrap that yields null leaves the state unchanged and ends the load without
                // an error.
                val series = ResultUnwrapper.unwrap(response) ?: return
                viewModel.mutableState.value = AudiobookSummary(
                    title = series.title,
                    authors = series.authors,
                    narrators = series.narrators,
                    volumes = series.volumes,
                    saved = series.socialMetaInfo.followers,
                    metaInfoType = series.description,
                )
            }

            1 -> {
                // Product routes have no authors or narrators, so those lists are published empty.
                val response = viewModel.fallbackSource.loadProduct(id)
                val product = ResultUnwrapper.unwrap(response) ?: return
                viewModel.mutableState.value = AudiobookSummary(
                    title = product.title,
                    authors = emptyList(),
                    narrators = emptyList(),
                    volumes = product.count,
                    saved = product.socialMetaInfo.followers,
                    metaInfoType = product.imageSuffix,
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
