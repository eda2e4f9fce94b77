/*
 * Writes into AllReviewsViewModel.reviewsState, with kind choosing what is collected. Kind 0 takes
 * a Product and stores its id, title, profile product and format ids; any other kind takes a
 * ReviewQuery and stores its text with a newly built paged reviews flow. Both update through a
 * compareAndSet loop, so a concurrent write makes the loop rebuild the copy from the fresh value.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReviewsStateCollector implements FlowCollector {
    public final int kind;
    public final AllReviewsViewModel viewModel;

    public ReviewsStateCollector(AllReviewsViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Copies the product details into the reviews state
                Product product = (Product) object;
                MutableStateFlow mutableStateFlow = this.viewModel.reviewsState;
                Object current;
                ReviewsContentState state;
                int id;
                ArrayList list;
                ProfileProduct profileProduct;
                // The copy call passes null for the two query slots with mask 24, whose set bits 8
                // and 16 line up with those two null arguments, while id, title, profile product
                // and format list are supplied.
                do {
                    current = mutableStateFlow.getValue();
                    state = (ReviewsContentState) current;
                    id = product.id;
                    Iterable formats = product.formats;
                    // Collects each format id as an Integer, sizing the list from the formats
                    // collection or 10 when its size is unknown.
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(formats, 10));
                    for (Item2 item : (Iterable<Item2>) formats) {
                        list.add(Integer.valueOf(item.getId()));
                    }
                    profileProduct = product.profileProduct;
                } while (!mutableStateFlow.compareAndSet(current, ReviewsContentState.copy(state, id, product.title, profileProduct, null, null, list, 24)));
                return Unit.INSTANCE;
            }
            default: {
                // Rebuilds the paged reviews flow for the current query
                ReviewQuery reviewQuery = (ReviewQuery) object;
                AllReviewsViewModel allReviewsViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = allReviewsViewModel.reviewsState;
                Object current;
                ReviewsContentState state;
                String text;
                LibraryViewModel2 pager;
                CoroutineDispatcher coroutineDispatcher;
                do {
                    current = mutableStateFlow.getValue();
                    state = (ReviewsContentState) current;
                    // A null query clears the stored text rather than skipping the update.
                    text = reviewQuery != null ? reviewQuery.text : null;
                    int productId = allReviewsViewModel.reviewArgs.getBookId();
                    BookRatingRepository reviewRepository = allReviewsViewModel.reviewRepository;
                    ProductRepository productRepository = reviewRepository.getProductRepository();
                    // The repository page size serves as page size, prefetch distance and initial
                    // load size, with placeholders off.
                    androidx.paging.PagingConfig pageConfig = new androidx.paging.PagingConfig(productRepository.getPageSize(), productRepository.getPageSize(), false, productRepository.getPageSize());
                    // Each retry of the loop builds a new pager, since it is created inside the
                    // loop.
                    pager = ReviewsPagingKt.reviewsPager(productId, productRepository, pageConfig);
                    // Upstream paging work runs on this dispatcher through flowOn.
                    coroutineDispatcher = reviewRepository.getDispatcher();
                } while (!mutableStateFlow.compareAndSet(current, ReviewsContentState.copy(state, 0, null, null, text, FlowKt.flowOn(pager.getFlow(), coroutineDispatcher), null, 39)));
                return Unit.INSTANCE;
            }
        }
    }
}
