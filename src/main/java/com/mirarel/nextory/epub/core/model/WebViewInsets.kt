/*
 * Holds four integer insets, which Moshi reads and writes as JSON.
 */
package com.mirarel.nextory.epub.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebViewInsets(
    val top: Int,
    val left: Int,
    val bottom: Int,
    val right: Int,
)
