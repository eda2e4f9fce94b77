package unnamed

import com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel

// RecommendedBooksRoute's book handlers (b3's RecommendedBookClick / RecommendedBookMore). GUESS c2

private val Product.formatIds get() = (formats as List<*>).map { (it as Item2).id.toString() }

/** A tap on a recommended book: logged as TapOnProductCover at its index, then [navigation] opens the product (its id). */
class ViewModelActionLambda(
    private val viewModel: RecommendedBooksViewModel,
    private val navigation: NavigationActions,
    private val kind: Int,
) : RecommendedBookClick {
    override fun onClick(product: Product, index: Int) {
        viewModel.trackDiscoverNext(product.id, product.formatIds, null, null, 0, index, ActionType2.TapOnProductCover)
        navigation(product.id)
    }
}

/** The more button of a recommended book: RecommendedBooksAction's heart tap (logged, then the product handed on with "Discover next"). */
class MoreClickHandler(
    private val viewModel: RecommendedBooksViewModel,
    private val navigation: NavigationActionReference,
) : RecommendedBookMore {
    override fun onMore(product: Product) {
        RecommendedBooksAction(viewModel, navigation).invoke(product.id, product.formatIds, null, null, 0, 0, false)
    }
}
