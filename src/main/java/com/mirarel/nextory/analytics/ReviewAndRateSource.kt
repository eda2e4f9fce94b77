package com.mirarel.nextory.analytics

import kotlinx.serialization.Serializable

/**
 * Where a review and rating was started from.
 */
@Serializable
enum class ReviewAndRateSource {
    BookCompletion,
    BookScreenEdit,
    BookScreenWrite,
    Player
}
