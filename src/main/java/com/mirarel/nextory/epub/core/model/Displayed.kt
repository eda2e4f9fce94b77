/*
 * Pairs a page with a total, with a Moshi-generated JSON adapter.
 */
package com.mirarel.nextory.epub.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Displayed(val page: Int, val total: Int)
