package com.mirarel.nextory.network.series

import com.mirarel.nextory.network.category.CategoryResponse
import com.mirarel.nextory.network.person.ShortAuthorResponse
import com.mirarel.nextory.network.person.ShortNarratorResponse
import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse
import com.mirarel.nextory.network.sortfields.SortFieldResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Only description and categories have defaults, so those two may be absent from the JSON; every
 * other non-null field is required.
 */
@JsonClass(generateAdapter = true)
data class SeriesResponse(
    @NamedOption(name = "id") val id: Int,
    @NamedOption(name = "type") val type: String,
    @NamedOption(name = "title") val title: String,
    @NamedOption(name = "description") val description: String = "",
    @NamedOption(name = "content_type") val contentType: String,
    @NamedOption(name = "authors") val authors: List<ShortAuthorResponse>,
    @NamedOption(name = "narrators") val narrators: List<ShortNarratorResponse>,
    @NamedOption(name = "volumes") val volumes: Int,
    @NamedOption(name = "avg_series_rating") val averageRating: Float,
    @NamedOption(name = "total_ratings") val totalRatings: Int,
    @NamedOption(name = "cover_images") val coverImages: List<CoverImage>,
    @NamedOption(name = "show_filter") val showFilter: Boolean,
    @NamedOption(name = "sort_fields") val sortFieldResponse: List<SortFieldResponse>,
    @NamedOption(name = "categories") val categories: List<CategoryResponse> = emptyList(),
    @NamedOption(name = "social_meta_info") val socialMetaInfo: SocialMetaInfoResponse,
) {
    /**
     * cover_color may be null; cover_image and cover_ratio are required.
     */
    @JsonClass(generateAdapter = true)
    data class CoverImage(
        @NamedOption(name = "cover_image") val image: String,
        @NamedOption(name = "cover_ratio") val ratio: Float,
        @NamedOption(name = "cover_color") val color: String?,
    )
}
