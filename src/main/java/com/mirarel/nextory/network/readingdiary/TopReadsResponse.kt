package com.mirarel.nextory.network.readingdiary

import java.time.LocalDate
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The generated adapter needs a LocalDate adapter registered with Moshi for start_date and
 * end_date.
 */
@JsonClass(generateAdapter = true)
internal data class TopReadsResponse(
    @NamedOption(name = "start_date")
    val startDate: LocalDate,
    @NamedOption(name = "end_date")
    val endDate: LocalDate,
    @NamedOption(name = "completed_book_stats")
    val completedBooksStats: CompletedBookStatsResponse,
    @NamedOption(name = "author_stats")
    val authorStats: AuthorStatsResponse,
    @NamedOption(name = "category_stats")
    val categoryStats: CategoryStatsResponse,
    @NamedOption(name = "rating_stats")
    val ratingStats: RatingStatsResponse,
)
