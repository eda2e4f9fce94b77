package com.mirarel.nextory.network.epub

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Maps one spine entry. spine_mimetype and spine_rendition_layout fall back to
 * "application/xhtml+xml" and "reflowable" when absent. spine_url, spine_roi, spine_spread and
 * spine_smil are nullable without defaults, and all other fields are required.
 */
@JsonClass(generateAdapter = true)
internal data class SpineResponse(
    @NamedOption("spine_id") val spineId: String,
    @NamedOption("spine_href") val spineHref: String,
    @NamedOption("spine_url") val spineUrl: String?,
    @NamedOption("spine_size") val spineSize: Int,
    @NamedOption("spine_viewport_width") val spineViewportWidth: Int,
    @NamedOption("spine_viewport_height") val spineViewportHeight: Int,
    @NamedOption("spine_mimetype") val spineMimetype: String = "application/xhtml+xml",
    @NamedOption("spine_opf_root") val spineOpfRoot: String,
    @NamedOption("spine_rendition_layout") val spineRenditionLayout: String = "reflowable",
    @NamedOption("spine_roi") val spineRoi: List<SpineRegionResponse>?,
    @NamedOption("spine_spread") val spineSpread: String?,
    @NamedOption("spine_start_percent") val spineStartPercent: Double,
    @NamedOption("spine_stop_percent") val spineStopPercent: Double,
    @NamedOption("spine_linear") val spineLinear: Boolean,
    @NamedOption("spine_smil") val spineSmil: List<SpineSmilResponse>?
)
