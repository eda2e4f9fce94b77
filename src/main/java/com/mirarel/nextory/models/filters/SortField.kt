package com.mirarel.nextory.models.filters

import kotlinx.serialization.Serializable

/** A sort option of a product list. */
class SortField {

    /** The sort keys; [value] is the text the API and the database use. */
    @Serializable
    enum class Key(val value: String) {
        RELEVANCE("relevance"),
        AVERAGE_RATING("average_rating"),
        PUBLISHED("published"),
        TITLE("title"),
        AUTHORS("authors"),
        VOLUME("volume"),
        DEFAULT("default");

        companion object {
            fun valueOfOrNull(value: String): Key? = entries.firstOrNull { it.value == value }
        }
    }
}
