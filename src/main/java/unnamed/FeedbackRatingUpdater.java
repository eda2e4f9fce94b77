/*
 * Coroutine body that writes a rating into viewModel.uiState and records whether that rating lies
 * between 1 and 4. create binds a fresh copy to a new completion, and invoke runs invokeSuspend at
 * once; the body never suspends.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.feedback.GiveFeedbackViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FeedbackRatingUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GiveFeedbackViewModel viewModel;
    public final int rating;

    public FeedbackRatingUpdater(GiveFeedbackViewModel giveFeedbackViewModel, int rating, Continuation continuation) {
        super(2, continuation);
        this.viewModel = giveFeedbackViewModel;
        this.rating = rating;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation completion) {
        return new FeedbackRatingUpdater(this.viewModel, this.rating, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        FeedbackRatingUpdater updater = (FeedbackRatingUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object rawValue) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any state is touched.
        ResultKt.throwOnFailure(rawValue);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // This is a compare-and-set loop: if another writer changed the state between the read and
        // the write, the update retries on the newer value, so no concurrent change is lost.
        while (true) {
            Object value = mutableStateFlow.getValue();
            GiveFeedbackState giveFeedbackState = (GiveFeedbackState) value;
            int rating = this.rating;
            boolean belowTopRating = false;
            // Ratings 1 to 4 set the flag, while 5, 0 or a negative value clear it; e.g. rating 3
            // gives true and rating 5 gives false.
            if (1 <= rating && rating < 5) {
                belowTopRating = true;
            }
            GiveFeedbackState giveFeedbackStateCopy = GiveFeedbackState.copy(giveFeedbackState, rating, null, belowTopRating, false, 10);
            if (mutableStateFlow.compareAndSet(value, giveFeedbackStateCopy)) {
                return Unit.INSTANCE;
            }
        }
    }
}
