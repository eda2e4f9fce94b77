package unnamed

/** How a car browse-tree entry's subtitle is built from its format and product (null = none). */
abstract class DateConverter {
    abstract fun format(formatWithProduct: BookSettings): String?
}
