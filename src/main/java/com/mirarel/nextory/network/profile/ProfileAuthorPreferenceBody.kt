/*
 * Carries a non-null list of integer author ids under the author_ids JSON key.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileAuthorPreferenceBody(
    @param:Json(name = "author_ids") val authorIds: List<Int>,
)
