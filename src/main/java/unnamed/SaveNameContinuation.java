/*
 * Holds the saved state of EditProfileNameViewModel.saveName. When resumed, it records the result,
 * sets the label's sign bit and calls the static saveName again with the same view model, 0L and
 * this continuation.
 */
package unnamed;

import com.mirarel.nextory.profile.edit.name.EditProfileNameViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveNameContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EditProfileNameViewModel viewModel;

    public SaveNameContinuation(EditProfileNameViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EditProfileNameViewModel.saveName(this.viewModel, 0L, this);
    }
}
