package com.mirarel.nextory.network.product.model

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The three flags are required and non-null. Only referralUrl may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ProfileProductResponse(
    @NamedOption(name = "in_library")
    val inLibrary: Boolean,
    @NamedOption(name = "is_completed")
    val isCompleted: Boolean,
    @NamedOption(name = "is_ongoing")
    val isOngoing: Boolean,
    @NamedOption(name = "referral_url")
    val referralUrl: String?
)
