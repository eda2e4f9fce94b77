/*
 * Coroutine body that copies profile fields into the search screen's state. The Profile given to
 * create is stored in params, and invokeSuspend writes its magazine flag, initials, colour, image
 * URLs and kids flag into the view model's SearchUiState. It never suspends, so invoke finishes
 * the update before it returns.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.search.l1search.L1SearchViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SearchStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Profile passed to create; it is read back in invokeSuspend.
     */
    public Object params;
    public final L1SearchViewModel viewModel;

    public SearchStateUpdater(L1SearchViewModel l1SearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = l1SearchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchStateUpdater searchStateUpdater = new SearchStateUpdater(this.viewModel, continuation);
        searchStateUpdater.params = obj;
        return searchStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SearchStateUpdater) create((Profile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the value handed in is a failed Result.
        ResultKt.throwOnFailure(obj);
        Profile profileModel = (Profile) this.params;
        MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
        Object value;
        SearchUiState searchUiState;
        boolean isMagazineEnabled;
        String initials;
        boolean isKids;
        // If another writer changes the state between getValue and compareAndSet, the swap fails
        // and the loop reads the new value and retries, so no concurrent change is lost. The
        // profile fields are read again on each pass.
        do {
            value = mutableStateFlow.getValue();
            searchUiState = (SearchUiState) value;
            isMagazineEnabled = profileModel.isMagazineEnabled();
            initials = profileModel.getInitials();
            isKids = profileModel.isKids();
        } while (!mutableStateFlow.compareAndSet(value, SearchUiState.copy(searchUiState, isMagazineEnabled, initials, profileModel.getColor(), profileModel.getImageUrl(), profileModel.getAvatarThumbUrl(), isKids, false, null, null, 448)));
        return Unit.INSTANCE;
    }
}
