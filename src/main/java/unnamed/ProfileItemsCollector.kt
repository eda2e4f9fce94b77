/*
 * Builds the up-next list for the current profile. It resolves the profile id, then for each
 * ItemSpec looks up the product by id and type and reads the first emission of its first-page
 * flow. An item is kept only when both the product and the format are found, and kept items stay
 * in input order. Any failure other than cancellation becomes Result.failure.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.firstOrNull

internal class ProfileItemsCollector(
    private val holder: UpNextArgsHolder,
    private val items: List<ItemSpec>
) {
    suspend fun run(): Result<List<UpNextFormat>> {
        return try {
            val activeProfile: Profile? = ResultUnwrapper.unwrap(holder.profileRepository.fetchCurrentProfile())
            val profileId: Long? = activeProfile?.id
                // A missing profile or id throws here, and the outer catch turns that into a
                // failed Result.
                if (profileId == null) {
                    throw IllegalArgumentException("Error while retrieving active profile")
                }

                val out: MutableList<UpNextFormat> = mutableListOf()

                for (item in items) {
                    // A NullPointerException from the lookup counts as a missing product
                    val product = try {
                        holder.productRepository.getFormatById(
                            id = item.count,
                            type = item.spec,
                            profileId = profileId
                        )
                    } catch (e: NullPointerException) {
                        null
                    }

                    if (product != null) {
                        // firstOrNull collects only the first emission and then stops. An empty
                        // flow or a null pair skips the item.
                        val page = holder.formatRepository.observeFirstPage(item.count.toInt(), product.id, null).firstOrNull()
                        val format = page?.second

                        if (format != null) {
                            out.add(UpNextFormat(number = product.number, format = format))
                        }
                    }
                }

                // Succeeds even when no item matched, giving an empty list.
                ResultUnwrapper.success(out)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Result.failure(t)
        }
    }
}
