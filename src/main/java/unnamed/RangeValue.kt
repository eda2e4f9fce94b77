package unnamed

/** A format's range from [start] to [end] (ProductDetails.productPrice, built from rangeStart/rangeEnd). */
data class RangeValue(val start: Any, val end: Any)
