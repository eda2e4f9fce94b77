/*
 * Click callback that reports the ongoing library list to onSelected. Each invoke passes
 * LibraryListType.ONGOING and the id from viewModel's state, then returns Unit.
 */
package unnamed;

import com.mirarel.nextory.models.library.LibraryListType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OngoingClickLambda implements Function0 {
    /**
     * Picks a switch branch, but all three branches make the same call with the same arguments, so
     * the value does not change the result.
     */
    public final int switchId;
    public final Function2 onSelected;
    public final OngoingViewState viewModel;

    public OngoingClickLambda(Function2 suspendFunction2, OngoingViewState ongoingViewState, int i) {
        this.switchId = i;
        this.onSelected = suspendFunction2;
        this.viewModel = ongoingViewState;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                Function2 suspendFunction2 = this.onSelected;
                LibraryListType libraryListType = LibraryListType.ONGOING;
                // viewModel.state is read when invoke runs, not when the lambda is built, so the
                // id comes from whatever state the view state holds at click time.
                String str = this.viewModel.state.id;
                suspendFunction2.invoke(libraryListType, str);
                return Unit.INSTANCE;
            case 1:
                Function2 suspendFunction22 = this.onSelected;
                LibraryListType libraryListType2 = LibraryListType.ONGOING;
                String str2 = this.viewModel.state.id;
                suspendFunction22.invoke(libraryListType2, str2);
                return Unit.INSTANCE;
            default:
                Function2 suspendFunction23 = this.onSelected;
                LibraryListType libraryListType3 = LibraryListType.ONGOING;
                String str3 = this.viewModel.state.id;
                suspendFunction23.invoke(libraryListType3, str3);
                return Unit.INSTANCE;
        }
    }
}
