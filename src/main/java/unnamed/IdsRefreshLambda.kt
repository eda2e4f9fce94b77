package unnamed

/** Refreshes the view model's content for the given ids. */
internal class IdsRefreshLambda(
    private val viewModel: ContentOverviewViewModel,
    private val ids: List<Int>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Suspends until the refresh of these ids returns.
        viewModel.refresh(ids)
    }
}
