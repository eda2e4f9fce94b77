/*
 * Declares six reading-diary figures, whose ordinals follow declaration order.
 */
package unnamed

/** One reading-diary figure. */
enum class KpiType {
    TotalReadingTime,
    ReadingTimePerDay,
    Reviews,
    Genres,
    Authors,
    Books,
}
