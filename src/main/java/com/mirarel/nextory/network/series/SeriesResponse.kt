/*
 * Describes one series as decoded from JSON, with each property bound to its snake_case key and a
 * nested CoverImage type for the cover list. Only description and categories have defaults, so a
 * generated adapter can leave them out of the JSON. Every other property is non-null with no
 * default and must be present with a value.
 */
package com.mirarel.nextory.network.series

import com.mirarel.nextory.network.category.CategoryResponse
import com.mirarel.nextory.network.person.ShortAuthorResponse
import com.mirarel.nextory.network.person.ShortNarratorResponse
import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse
import com.mirarel.nextory.network.sortfields.SortFieldResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SeriesResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String = "",
    @Json(name = "content_type") val contentType: String,
    @Json(name = "authors") val authors: List<ShortAuthorResponse>,
    @Json(name = "narrators") val narrators: List<ShortNarratorResponse>,
    @Json(name = "volumes") val volumes: Int,
    @Json(name = "avg_series_rating") val averageRating: Float,
    @Json(name = "total_ratings") val totalRatings: Int,
    @Json(name = "cover_images") val coverImages: List<CoverImage>,
    @Json(name = "show_filter") val showFilter: Boolean,
    @Json(name = "sort_fields") val sortFieldResponse: List<SortFieldResponse>,
    @Json(name = "categories") val categories: List<CategoryResponse> = emptyList(),
    @Json(name = "social_meta_info") val socialMetaInfo: SocialMetaInfoResponse,
) {
    /**
     * One cover entry. color is its only nullable property, so a JSON null is allowed there, while
     * image and ratio must have values.
     */
    @JsonClass(generateAdapter = true)
    data class CoverImage(
        @Json(name = "cover_image") val image: String,
        @Json(name = "cover_ratio") val ratio: Float,
        @Json(name = "cover_color") val color: String?,
    )
}
