package unnamed

/**
 * Unit of an offer's period ("period" counts them); value is the server's text, and a text not
 * listed here reads as null.
 */
enum class Periodicity(val value: String) {
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    YEAR("year"),
}
