package unnamed

import com.mirarel.nextory.analytics.BannerSource

/** The banner a close came from (BannerImpressionRecorder's page). */
typealias BannerPage = StateHolder

/** The kind a closed banner stays hidden by (BannerClosedEvent's source). */
typealias BannerCloseAction = ConnectionKind

/** Analytics for a closed banner: its kind and where it was shown. */
class BannerAnalyticsEvent(val pageApi: BannerPage, val bannerSource: BannerSource) : NamedAttributes {
    override fun getName() = "nx_banner_closed"
    override fun getAttributes(): Map<String, Any?> =
        mapOf("nx_banner_type" to pageApi.state?.name?.lowercase(), "nx_source" to bannerSource.name.lowercase())
}
