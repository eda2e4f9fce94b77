/*
 * Holds top-read statistics for a date range: start and end dates plus completed-book, author,
 * category and rating stats. Moshi has no built-in LocalDate adapter, so one must be registered
 * for the dates.
 */
package com.mirarel.nextory.network.readingdiary

import java.time.LocalDate
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class TopReadsResponse(
    @Json(name = "start_date")
    val startDate: LocalDate,
    @Json(name = "end_date")
    val endDate: LocalDate,
    @Json(name = "completed_book_stats")
    val completedBooksStats: CompletedBookStatsResponse,
    @Json(name = "author_stats")
    val authorStats: AuthorStatsResponse,
    @Json(name = "category_stats")
    val categoryStats: CategoryStatsResponse,
    @Json(name = "rating_stats")
    val ratingStats: RatingStatsResponse,
)
