package com.mirarel.nextory.models.facets

import kotlinx.serialization.Serializable

/**
 * A product attribute that lists can be filtered on.
 */
@Serializable
enum class AttributeName {
    Language,
    FormatType,
    CategoryIds,
    Series,
    Authors
}
