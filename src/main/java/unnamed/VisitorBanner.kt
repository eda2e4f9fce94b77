package unnamed

/** The book card banner offering a visitor a subscription. */
data object VisitorBanner : BookCardBanner(ReleaseSchedule.Visitor)
