package com.mirarel.nextory.bookaccess.navigation

import kotlinx.serialization.Serializable

/**
 * Route of the book access sheet: the book, how many seconds of it may be previewed and the
 * screen the sheet was opened from.
 */
@Serializable
data class BookAccessRoute(
    val bookId: Int,
    val previewSeconds: Int,
    val source: String,
)
