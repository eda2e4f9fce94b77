package unnamed

/** The series a product belongs to, as the product carries it: its id and name. */
data class Series(val id: Int, val name: String?)
