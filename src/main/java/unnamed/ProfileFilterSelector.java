/*
 * A zero-argument callback that sends one fixed action to a SelectProfileTypeViewModel, chosen by
 * the int given at construction. Each call returns Unit.
 */
package unnamed;

import com.mirarel.nextory.models.profile.ProfileFilter;
import com.mirarel.nextory.profile.type.SelectProfileTypeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ProfileFilterSelector implements Function0 {
    /**
     * Set once in the constructor, so every call to invoke sends the same action.
     */
    public final int actionId;
    public final SelectProfileTypeViewModel viewModel;

    /**
     * The view model comes first and the action id second.
     */
    public ProfileFilterSelector(SelectProfileTypeViewModel selectProfileTypeViewModel, int i) {
        this.actionId = i;
        this.viewModel = selectProfileTypeViewModel;
    }

    /**
     * Maps actionId to a view-model action: 0 back, 1 all, 2 teenagers. Every other value,
     * including negatives, falls to kids.
     */
    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.handleAction(SelectProfileTypeAction.Back.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.handleAction(new SelectProfileTypeAction.SelectAgeTag(ProfileFilter.ALL));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.handleAction(new SelectProfileTypeAction.SelectAgeTag(ProfileFilter.TEENAGERS));
                return Unit.INSTANCE;
            default:
                // For example, actionId 3 or -1 both select KIDS here.
                this.viewModel.handleAction(new SelectProfileTypeAction.SelectAgeTag(ProfileFilter.KIDS));
                return Unit.INSTANCE;
        }
    }
}
