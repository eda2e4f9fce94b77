package unnamed

/** A format's range from [start] to [end] (ProductDetails.productPrice, built from rangeStart/rangeEnd) GUESS cs3. */
data class RangeValue(val start: Any, val end: Any)
