/*
 * Continuation for ProfilesViewModel.selectProfile: on resume it stores the result, flags the
 * label and calls selectProfile again, passing itself as the continuation.
 */
package unnamed;

import com.mirarel.nextory.profile.ProfilesViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfilesViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProfilesViewModel viewModel;

    public ProfilesViewModelContinuation(ProfilesViewModel profilesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = profilesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine state-machine convention that
        // marks the call as a resume rather than a fresh continuation.
        this.label |= Integer.MIN_VALUE;
        return ProfilesViewModel.selectProfile(this.viewModel, 0L, this);
    }
}
