package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream value for one banner and forwards the result downstream; [mode] selects the mapping. */
class BannerClosedFlowMapper(
    val downstream: FlowCollector<Any?>,
    val config: BannerMetaParams,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * The fetcher argument is accepted and dropped, so both constructors build the same mapper.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        downstream: FlowCollector<Any?>,
        fetcher: PageFetcher,
        config: BannerMetaParams,
        mode: Int,
    ) : this(downstream, config, mode)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each mode casts value to a different type, so a mismatched mode and upstream fails with
        // ClassCastException.
        when (mode) {
            0 -> {
                // stored closed type of this banner
                val map = value as DataTable
                // The key embeds bannerId, so each banner reads its own stored entry.
                val key = PreferenceKey.forType("banner_closed_type_" + config.bannerId)
                downstream.emit(map.get(key))
            }

            1 -> {
                // stored closed date of this banner
                val map = value as DataTable
                val key = PreferenceKey.forDate("banner_closed_date_" + config.bannerId)
                downstream.emit(map.get(key))
            }

            2 -> {
                // shown unless a kids profile exists or the count reaches the threshold
                val products = value as List<Profile>
                // A kids profile hides the banner whatever the count; otherwise with threshold 3,
                // two profiles show it and three hide it.
                val shown = if (products.any { it.isKids }) false else products.size < config.threshold
                downstream.emit(shown)
            }

            3 -> {
                // shown unless a kids profile exists or the count reaches the threshold
                val products = value as List<Profile>
                val shown = if (products.any { it.isKids }) false else products.size < config.threshold
                downstream.emit(shown)
            }

            else -> {
                // pairs the banner config with the list
                val products = value as List<*>
                // Any mode outside 0 to 3 lands here and emits a Pair of config and list.
                downstream.emit(Pair(config, products))
            }
        }
    }
}
