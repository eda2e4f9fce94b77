package com.mirarel.nextory.network.selection

import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse
import com.mirarel.nextory.network.sortfields.SortFieldResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Same shape as HomeSelectionResponse, plus show_filter and sort_fields. Neither of these two has
 * a default, so the JSON must supply both, though sort_fields may be an empty array.
 */
@JsonClass(generateAdapter = true)
data class SelectionResponse(
    @NamedOption(name = "id") val id: Int,
    @NamedOption(name = "type") val type: String?,
    @NamedOption(name = "title") val title: String,
    @NamedOption(name = "detail") val detail: String?,
    @NamedOption(name = "show_filter") val showFilter: Boolean,
    @NamedOption(name = "sort_fields") val sortFieldResponses: List<SortFieldResponse>,
    @NamedOption(name = "social_meta_info") val socialMetaInfo: SocialMetaInfoResponse?,
    @NamedOption(name = "additional_attributes") val additionalAttributes: AdditionalAttributesResponse? = null,
    @NamedOption(name = "small_image") val imageUrl: String? = null
)
