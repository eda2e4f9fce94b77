/*
 * Loads the summary for a meta-info route and publishes it as an AudiobookSummary in the view
 * model's mutable state. Series routes query infoSource, and author or narrator routes query
 * fallbackSource. A failed or empty lookup returns early and leaves the previous state unchanged,
 * and an ordinal above 2 throws.
 */
package unnamed

import com.mirarel.nextory.models.person.PersonType
import com.mirarel.nextory.productslist.metainfo.MetaInfoViewModel

class MetaInfoStateLoader(
    private val viewModel: MetaInfoViewModel,
) {
    suspend fun load() {
        val id = viewModel.route.id

        // Branches follow the declaration order of the route's type.
        when (viewModel.route.type.ordinal) {
            0 -> {
                val response = viewModel.infoSource.getSeries(id)
                val series = response.getOrNull() ?: return
                viewModel.mutableState.value = AudiobookSummary(
                    series.title,
                    series.authors,
                    series.narrators,
                    series.volumes,
                    series.socialMetaInfo.followers,
                    series.description,
                )
            }

            1, 2 -> {
                // Person routes have no authors or narrators, so those lists are published empty.
                val type = if (viewModel.route.type.ordinal == 1) PersonType.AUTHOR else PersonType.NARRATOR
                // Only the first person returned for the single requested id is used.
                val product = viewModel.fallbackSource.getPersons(type, listOf(id)).firstOrNull() ?: return
                // Person fields fill the series slots: count goes where volumes go, and
                // imageSuffix where description goes.
                viewModel.mutableState.value = AudiobookSummary(
                    product.title,
                    emptyList<Any>(),
                    emptyList<Any>(),
                    product.count,
                    product.socialMetaInfo.followers,
                    product.imageSuffix,
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
