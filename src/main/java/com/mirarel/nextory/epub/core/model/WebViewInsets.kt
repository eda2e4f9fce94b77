package com.mirarel.nextory.epub.core.model

import unnamed.Su1

/**
 * Generated adapter is WebViewInsetsJsonAdapter. All four sides are required.
 */
@Su1(generateAdapter = true)
data class WebViewInsets(
    val top: Int,
    val left: Int,
    val bottom: Int,
    val right: Int,
)
