package unnamed

/** Nothing of the product is upcoming. */
data object NoLabel : ProductLabel()
