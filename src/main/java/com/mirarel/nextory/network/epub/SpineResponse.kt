/*
 * Holds one spine item of an EPUB package: identifiers, URL, size, viewport, mimetype and layout,
 * a list of regions, start and stop percentages, a linear flag and a SMIL list. spineMimetype and
 * spineRenditionLayout default to application/xhtml+xml and reflowable when no value is passed.
 * The other nullable fields have no default.
 */
package com.mirarel.nextory.network.epub

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class SpineResponse(
    @Json(name = "spine_id") val spineId: String,
    @Json(name = "spine_href") val spineHref: String,
    @Json(name = "spine_url") val spineUrl: String?,
    @Json(name = "spine_size") val spineSize: Int,
    @Json(name = "spine_viewport_width") val spineViewportWidth: Int,
    @Json(name = "spine_viewport_height") val spineViewportHeight: Int,
    @Json(name = "spine_mimetype") val spineMimetype: String = "application/xhtml+xml",
    @Json(name = "spine_opf_root") val spineOpfRoot: String,
    @Json(name = "spine_rendition_layout") val spineRenditionLayout: String = "reflowable",
    @Json(name = "spine_roi") val spineRoi: List<SpineRegionResponse>?,
    @Json(name = "spine_spread") val spineSpread: String?,
    @Json(name = "spine_start_percent") val spineStartPercent: Double,
    @Json(name = "spine_stop_percent") val spineStopPercent: Double,
    @Json(name = "spine_linear") val spineLinear: Boolean,
    @Json(name = "spine_smil") val spineSmil: List<SpineSmilResponse>?
)
