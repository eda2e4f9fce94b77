/*
 * Holds one person record decoded from JSON, each property bound to a snake_case key. Only bio and
 * image may be null or absent; the adapter rejects a missing or null value for every other
 * property.
 */
package com.mirarel.nextory.network.person

import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse
import com.mirarel.nextory.network.sortfields.SortFieldResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.mirarel.nextory.models.person.PersonType

@JsonClass(generateAdapter = true)
data class PersonResponse(
    @Json(name = "bio")
    val bio: String?,
    @Json(name = "count")
    val count: Int,
    @Json(name = "id")
    val id: Int,
    @Json(name = "image")
    val image: String?,
    @Json(name = "show_filter")
    val showFilter: Boolean,
    @Json(name = "social_meta_info")
    val socialMetaInfo: SocialMetaInfoResponse,
    @Json(name = "sort_fields")
    val sortFields: List<SortFieldResponse>,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: PersonType
)
