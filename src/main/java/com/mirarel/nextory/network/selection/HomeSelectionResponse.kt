/*
 * Moshi model of a selection without the show_filter and sort_fields keys that SelectionResponse
 * has.
 */
package com.mirarel.nextory.network.selection

import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * id and title are non-null without defaults, so an entry lacking either fails to parse, while
 * small_image fills imageUrl.
 */
@JsonClass(generateAdapter = true)
data class HomeSelectionResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String?,
    @Json(name = "title") val title: String,
    @Json(name = "detail") val detail: String?,
    @Json(name = "social_meta_info") val socialMetaInfo: SocialMetaInfoResponse?,
    @Json(name = "additional_attributes") val additionalAttributes: AdditionalAttributesResponse? = null,
    @Json(name = "small_image") val imageUrl: String? = null
)
