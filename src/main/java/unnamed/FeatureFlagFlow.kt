package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Kind 9: which tooltips and banners [userId] has seen, again on each change of the stored values
 * (ViewModelFlowLambda 18; the keys TooltipPersistor writes, a missing one reads false).
 */
@Suppress("UNUSED_PARAMETER")
fun FeatureFlagFlow(updates: Flow<*>, store: FeatureFlagStore, userId: Long, kind: Int): Flow<TooltipFlags> = updates.map {
    fun seen(name: String) = store.isEnabled("${name}_$userId")
    TooltipFlags(seen("saveforlater_tooltip_displayed"), seen("saveforlater_customlist_tooltip_displayed"), seen("library_customlist_tooltip_displayed"),
        seen("sortandfilter_tooltip_displayed"), seen("playerprogressbar_tooltip_displayed"), seen("bookmarkwithnotes_tooltip_displayed"),
        seen("referral_banner_settings_closed"))
}
