/*
 * Converts between TopReadsResponse and a JSON object with six snake_case keys: a start and end
 * date plus four statistics blocks. Each value is handed to an adapter taken from the supplied
 * Moshi. fromJson matches keys against the options table and keeps each value in a nullable local,
 * skipping any key it does not know. It builds the response only after the object closes, so all
 * six keys must be present and non-null. toJson writes the six keys back in a fixed order using
 * the same adapters.
 */
package com.mirarel.nextory.network.readingdiary

import java.time.LocalDate
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import unnamed.AdapterNames

internal class TopReadsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TopReadsResponse>() {
  /**
   * The position of each name is the index selectName returns, from start_date as 0 to
   * rating_stats as 5. The when branches in fromJson depend on this order, so reordering the names
   * means renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("start_date", "end_date", "completed_book_stats", "author_stats",
      "category_stats", "rating_stats")

  // Shared by both start_date and end_date
  private val startDateAdapter: JsonAdapter<LocalDate> =
      moshi.adapter(LocalDate::class.java, emptySet(), "startDate")

  /**
   * The nested statistics objects are parsed by whatever adapter the supplied Moshi resolves for
   * each class. This class only routes the value to it.
   */
  private val completedBookStatsAdapter:
      JsonAdapter<CompletedBookStatsResponse> = moshi.adapter(CompletedBookStatsResponse::class.java,
      emptySet(), "completedBooksStats")

  private val authorStatsAdapter: JsonAdapter<AuthorStatsResponse> =
      moshi.adapter(AuthorStatsResponse::class.java, emptySet(), "authorStats")

  private val categoryStatsAdapter: JsonAdapter<CategoryStatsResponse> =
      moshi.adapter(CategoryStatsResponse::class.java, emptySet(), "categoryStats")

  private val ratingStatsAdapter: JsonAdapter<RatingStatsResponse> =
      moshi.adapter(RatingStatsResponse::class.java, emptySet(), "ratingStats")

  public override fun toString(): String =
      AdapterNames.build(38, "GeneratedJsonAdapter(TopReadsResponse)")

  public override fun fromJson(reader: JsonReader): TopReadsResponse {
    reader.beginObject()

    // Each local starts as null, so a null after the loop means the key never appeared. An
    // explicit JSON null is rejected earlier, inside the loop.
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null
    var completedBooksStats: CompletedBookStatsResponse? = null
    var authorStats: AuthorStatsResponse? = null
    var categoryStats: CategoryStatsResponse? = null
    var ratingStats: RatingStatsResponse? = null
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options. Both the name and the value must then be
      // consumed so the reader sits on the next key. If a key appears twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null fails here at once with unexpectedNull. That error differs from the
        // missingProperty error raised after the loop for a key that is absent.
        0 -> startDate = startDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "start_date",
            reader)
        1 -> endDate = startDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "end_date", reader)
        2 -> completedBooksStats = completedBookStatsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("completedBooksStats", "completed_book_stats", reader)
        3 -> authorStats = authorStatsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorStats",
            "author_stats", reader)
        4 -> categoryStats = categoryStatsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryStats",
            "category_stats", reader)
        5 -> ratingStats = ratingStatsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingStats",
            "rating_stats", reader)
      }
    }
    reader.endObject()
    // The checks run in argument order. For example, an object holding only start_date fails on
    // endDate, the first null local reached.
    return TopReadsResponse(
        startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
        completedBooksStats = completedBooksStats ?: throw Util.missingProperty("completedBooksStats",
            "completed_book_stats", reader),
        authorStats = authorStats ?: throw Util.missingProperty("authorStats", "author_stats", reader),
        categoryStats = categoryStats ?: throw Util.missingProperty("categoryStats", "category_stats", reader),
        ratingStats = ratingStats ?: throw Util.missingProperty("ratingStats", "rating_stats", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TopReadsResponse?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are always written in this order, whatever order they were read in. Every key is
    // written because every property is non-null.
    writer.beginObject()
    writer.name("start_date")
    startDateAdapter.toJson(writer, value.startDate)
    writer.name("end_date")
    startDateAdapter.toJson(writer, value.endDate)
    writer.name("completed_book_stats")
    completedBookStatsAdapter.toJson(writer, value.completedBooksStats)
    writer.name("author_stats")
    authorStatsAdapter.toJson(writer, value.authorStats)
    writer.name("category_stats")
    categoryStatsAdapter.toJson(writer, value.categoryStats)
    writer.name("rating_stats")
    ratingStatsAdapter.toJson(writer, value.ratingStats)
    writer.endObject()
  }
}
