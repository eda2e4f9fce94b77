package com.mirarel.nextory.models.person

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * The role a person has for a product; it is read from the person response and carried in routes.
 */
@Serializable
enum class PersonType {
    @Json(name = "author")
    AUTHOR,

    @Json(name = "narrator")
    NARRATOR,
}
