package unnamed;

public abstract class ReadingStats
{
    public static final Object readingStats;
    
    static {
        // Keys are the stats field names, each mapped to the KPI it fills.
        readingStats = MapUtils.of(new KeyValuePair("reading_hours", KpiType.TotalReadingTime), new KeyValuePair("average_minutes_per_day", KpiType.ReadingTimePerDay), new KeyValuePair("reviews_count", KpiType.Reviews), new KeyValuePair("categories_read_current_year", KpiType.Genres), new KeyValuePair("authors_read_current_year", KpiType.Authors), new KeyValuePair("completed_books_current_year", KpiType.Books));
    }
}
