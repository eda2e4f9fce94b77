package unnamed

import com.mirarel.nextory.models.facets.AttributeName
import kotlinx.serialization.Serializable

/** Opens the aggregated filters of one attribute. */
@Serializable
data class AggregatesRoute(
    val attribute: AttributeName,
)
