package com.mirarel.nextory.network.epub

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Maps one spine entry. spine_mimetype and spine_rendition_layout fall back to
 * "application/xhtml+xml" and "reflowable" when absent. spine_url, spine_roi, spine_spread and
 * spine_smil are nullable without defaults, and all other fields are required.
 */
@JsonClass(generateAdapter = true)
internal data class SpineResponse(
    @Json("spine_id") val spineId: String,
    @Json("spine_href") val spineHref: String,
    @Json("spine_url") val spineUrl: String?,
    @Json("spine_size") val spineSize: Int,
    @Json("spine_viewport_width") val spineViewportWidth: Int,
    @Json("spine_viewport_height") val spineViewportHeight: Int,
    @Json("spine_mimetype") val spineMimetype: String = "application/xhtml+xml",
    @Json("spine_opf_root") val spineOpfRoot: String,
    @Json("spine_rendition_layout") val spineRenditionLayout: String = "reflowable",
    @Json("spine_roi") val spineRoi: List<SpineRegionResponse>?,
    @Json("spine_spread") val spineSpread: String?,
    @Json("spine_start_percent") val spineStartPercent: Double,
    @Json("spine_stop_percent") val spineStopPercent: Double,
    @Json("spine_linear") val spineLinear: Boolean,
    @Json("spine_smil") val spineSmil: List<SpineSmilResponse>?
)
