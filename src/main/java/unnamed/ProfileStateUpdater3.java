/*
 * Rebuilds the profiles view model's UI state from a triple of account choice, profile list and
 * prompt flag. It finds the first current profile and marks which profiles are locked behind the
 * kids lock. It also works out whether a current ALL profile sits beside profiles with other
 * filters. The new state is written as a copy of the old one through a compare-and-set retry loop,
 * so a change made by another writer in the meantime is not overwritten.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import com.mirarel.nextory.models.profile.ProfileFilter;
import com.mirarel.nextory.profile.ProfilesViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProfileStateUpdater3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final DispatcherProvider2 settings;
    public final ProfilesViewModel viewModel;

    public ProfileStateUpdater3(ProfilesViewModel profilesViewModel, DispatcherProvider2 dispatcherProvider2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profilesViewModel;
        this.settings = dispatcherProvider2;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // Each call to invoke gets a fresh instance holding its own input.
        ProfileStateUpdater3 profileStateUpdater3 = new ProfileStateUpdater3(this.viewModel, this.settings, continuation);
        profileStateUpdater3.input = input;
        return profileStateUpdater3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The payload travels through create, and Unit stands in as the resumed result because
        // this body never suspends.
        return ((ProfileStateUpdater3) create((EventPayload) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        EventPayload eventPayload = (EventPayload) this.input;
        ChoiceResult choiceResult = (ChoiceResult) eventPayload.first;
        List profiles = (List) eventPayload.second;
        boolean promptEnabled = (Boolean) eventPayload.third;
        Account2 account = choiceResult.component1();
        Market market = choiceResult.component2();
        // The first profile marked as current, if any.
        Iterator it2 = profiles.iterator();
        Object next;
        do {
            if (!it2.hasNext()) {
                // An empty list, or one with no current profile, leaves currentProfile null.
                next = null;
                break;
            }
            next = it2.next();
        } while (!((Profile) next).isCurrent);
        Profile currentProfile = (Profile) next;
        MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
        // Loops until compareAndSet succeeds; if another writer changed the state after getValue,
        // the item list and copy are rebuilt from the newer value.
        while (true) {
            Object value = mutableStateFlow.getValue();
            AutoPlayState autoPlayState = (AutoPlayState) value;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(profiles, 10));
            Iterator it3 = profiles.iterator();
            while (it3.hasNext()) {
                Profile profile = (Profile) it3.next();
                // Locked only when the account has the kids lock, the profile is not the current
                // one, the current profile is KIDS and this profile is ALL; for example a current
                // KIDS profile with the lock on locks every other ALL profile, and with the lock
                // off locks none.
                boolean locked = account.hasKidsLock() && !Intrinsics.areEqual(profile, currentProfile) && (currentProfile != null ? currentProfile.filter : null) == ProfileFilter.KIDS && profile.filter == ProfileFilter.ALL;
                arrayList.add(new ListItem(profile, locked));
            }
            int profileLimit = account.profileLimit;
            boolean hasKidsLock = account.hasKidsLock();
            boolean isVisitor = account.entryKind == EntryKind.VISITOR;
            boolean hasOtherProfiles = false;
            // Stays false unless the current profile is ALL; then true as soon as any non-current
            // profile has a filter other than ALL.
            if ((currentProfile != null ? currentProfile.filter : null) == ProfileFilter.ALL && !profiles.isEmpty()) {
                Iterator it4 = profiles.iterator();
                while (it4.hasNext()) {
                    Profile profile = (Profile) it4.next();
                    if (!profile.isCurrent && profile.filter != ProfileFilter.ALL) {
                        hasOtherProfiles = true;
                        break;
                    }
                }
            }
            // The prompt stays on only when the current profile is absent or not restricted, and
            // the market banner is built only when the feature is enabled and a market is present.
            if (mutableStateFlow.compareAndSet(value, AutoPlayState.copy$default(autoPlayState, false, profileLimit, arrayList, currentProfile, null, null, null, hasKidsLock, null, false, isVisitor, hasOtherProfiles, promptEnabled && (currentProfile == null || !currentProfile.isRestricted()), this.settings.features.isEnabled() && market != null ? new MarketBanner(market, account.id, account.name) : null, 881))) {
                return Unit.INSTANCE;
            }
        }
    }
}
