/*
 * Collects flow values into EditProfileViewModel's editState, with tag choosing the source type: 0
 * takes a Profile, any other value an Account2. Each branch rewrites the state in a
 * compare-and-set retry loop that reads the current value, builds a copy and repeats if another
 * writer changed the flow in between, so concurrent updates are not overwritten.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.profile.ProfileFilter;
import com.mirarel.nextory.profile.edit.EditProfileViewModel;

import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProfileFilterCollector implements FlowCollector {
    public final int tag;
    public final EditProfileViewModel viewModel;


    public ProfileFilterCollector(EditProfileViewModel editProfileViewModel, int i) {
        this.tag = i;
        this.viewModel = editProfileViewModel;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        EditProfileViewModel viewModel = this.viewModel;
        switch (this.tag) {
            case 0: {
                Profile profileData = (Profile)object;
                // A null profile leaves the state untouched.
                if (profileData != null) {
                    MutableStateFlow stateFlow = viewModel.editState;
                    Object current;
                    EditProfileState state;
                    String name;
                    boolean isMain;
                    ProfileFilter filter;
                    do {
                        current = stateFlow.getValue();
                        state = (EditProfileState)current;
                        // The trimmed name fills both name slots of the copy, and the filter is
                        // likewise passed twice.
                        name = StringsKt.trim(profileData.name).toString();
                        isMain = profileData.isMain;
                        filter = profileData.filter;
                    } while (!stateFlow.compareAndSet(current, EditProfileState.copy(state, name, name, filter, filter, isMain, null, false, 96)));
                }
                return unit;
            }
            default: {
                Account2 account = (Account2)object;
                // Set outside the loop, so it is written once even if the compare-and-set retries.
                viewModel.isSaved = account.isSaved();
                MutableStateFlow stateFlow;
                Object current;
                EditProfileState state;
                String code;
                do {
                    stateFlow = viewModel.editState;
                    current = stateFlow.getValue();
                    state = (EditProfileState)current;
                    List keywords = ExcludedKeywords.list;
                    String accountCode = account.code;
                    if (accountCode != null) {
                        // Locale.ROOT keeps upper-casing independent of the device language, so
                        // Turkish rules do not turn "i" into a dotted capital.
                        code = accountCode.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(code, "toUpperCase(...)");
                    } else {
                        code = null;
                    }
                } while (!stateFlow.compareAndSet(current, EditProfileState.copy(state, null, null, null, null, false, null, !ListUtils.contains(ExcludedKeywords.list, code), 63)));
                return unit;
            }
        }
    }
}
