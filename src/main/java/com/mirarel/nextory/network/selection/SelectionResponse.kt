/*
 * Moshi model of a full selection: HomeSelectionResponse's keys plus show_filter and a sort_fields
 * list parsed through SortFieldResponse.
 */
package com.mirarel.nextory.network.selection

import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse
import com.mirarel.nextory.network.sortfields.SortFieldResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * show_filter and sort_fields are non-null with no defaults, so both must be present;
 * additional_attributes and small_image may be absent and default to null.
 */
@JsonClass(generateAdapter = true)
data class SelectionResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String?,
    @Json(name = "title") val title: String,
    @Json(name = "detail") val detail: String?,
    @Json(name = "show_filter") val showFilter: Boolean,
    @Json(name = "sort_fields") val sortFieldResponses: List<SortFieldResponse>,
    @Json(name = "social_meta_info") val socialMetaInfo: SocialMetaInfoResponse?,
    @Json(name = "additional_attributes") val additionalAttributes: AdditionalAttributesResponse? = null,
    @Json(name = "small_image") val imageUrl: String? = null
)
