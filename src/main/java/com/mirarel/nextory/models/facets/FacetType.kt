package com.mirarel.nextory.models.facets

import kotlinx.serialization.Serializable

/**
 * The kind of list whose facets are fetched; [type] is the facets request's "type" parameter.
 * None fetches nothing.
 */
@Serializable
enum class FacetType(val type: String) {
    None(""),
    Series("series")
}
