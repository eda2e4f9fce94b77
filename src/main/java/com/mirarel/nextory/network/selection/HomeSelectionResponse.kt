package com.mirarel.nextory.network.selection

import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Only id and title are required. Here the nullable fields must still be present in the JSON,
 * while additional_attributes and small_image may be left out and then default to null.
 */
@JsonClass(generateAdapter = true)
data class HomeSelectionResponse(
    @NamedOption(name = "id") val id: Int,
    @NamedOption(name = "type") val type: String?,
    @NamedOption(name = "title") val title: String,
    @NamedOption(name = "detail") val detail: String?,
    @NamedOption(name = "social_meta_info") val socialMetaInfo: SocialMetaInfoResponse?,
    @NamedOption(name = "additional_attributes") val additionalAttributes: AdditionalAttributesResponse? = null,
    @NamedOption(name = "small_image") val imageUrl: String? = null
)
