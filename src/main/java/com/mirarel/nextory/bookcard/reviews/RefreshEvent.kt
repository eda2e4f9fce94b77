package com.mirarel.nextory.bookcard.reviews

/** Asks the review lists of book [bookId] to reload (sent after a review is created, edited or deleted). */
data class RefreshEvent(val bookId: Int)
