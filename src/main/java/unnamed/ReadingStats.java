/*
 * Fixed lookup from six string keys to KpiType values, such as reading_hours to TotalReadingTime
 * and reviews_count to Reviews.
 */
package unnamed;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ReadingStats
{
    public static final java.util.Map<String, KpiType> readingStats;
    
    static {
        readingStats = MapsKt.mapOf(new Pair("reading_hours", KpiType.TotalReadingTime), new Pair("average_minutes_per_day", KpiType.ReadingTimePerDay), new Pair("reviews_count", KpiType.Reviews), new Pair("categories_read_current_year", KpiType.Genres), new Pair("authors_read_current_year", KpiType.Authors), new Pair("completed_books_current_year", KpiType.Books));
    }
}
