package unnamed

/** No banner is shown. */
data object HiddenBanner : StateHolder(null)
