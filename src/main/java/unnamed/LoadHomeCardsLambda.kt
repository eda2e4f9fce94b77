package unnamed

import com.mirarel.nextory.homecard.HomeCardViewModel

/** Reloads the view model's home cards; the received pair is not used. */
internal class LoadHomeCardsLambda(
    private val viewModel: HomeCardViewModel,
) : suspend (Pair<*, *>) -> Unit {
    /**
     * Every pair received starts a full reload, whatever its contents.
     */
    override suspend fun invoke(pair: Pair<*, *>) {
        viewModel.reset()
    }
}
