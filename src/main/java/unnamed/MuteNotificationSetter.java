/*
 * Preferences edit block that stores a long value under a per-profile mute-notification key.
 * create copies the repository, profile id and value into a fresh instance and keeps the
 * MutablePreferences argument in target. invoke runs that instance at once, and invokeSuspend
 * writes the entry without suspending.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MuteNotificationSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AsyncCheck repository;
    public final long profileId;
    public final long value;
    /**
     * Set only by create. invokeSuspend casts it to MutablePreferences, so it must be filled
     * before the body runs.
     */
    public Object target;

    public MuteNotificationSetter(AsyncCheck asyncCheck, long l, long l2, Continuation continuation) {
        super(2, continuation);
        this.repository = asyncCheck;
        this.profileId = l;
        this.value = l2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        long l = this.profileId;
        long l2 = this.value;
        MuteNotificationSetter muteNotificationSetter = new MuteNotificationSetter(this.repository, l, l2, continuation);
        muteNotificationSetter.target = object;
        return muteNotificationSetter;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be MutablePreferences or the cast fails. The body's result is
        // dropped and Unit is returned.
        MuteNotificationSetter muteNotificationSetter = (MuteNotificationSetter)this.create((MutablePreferences)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        muteNotificationSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        MutablePreferences preferences = (MutablePreferences)this.target;
        // The key name comes from forProfile(profileId), so profile 7 and profile 8 get keys built
        // from different ids; the value is boxed as a Long.
        preferences.set(PreferenceKeys.longKey(SettingKeys.MuteNotificationPermission.forProfile(this.profileId)), new Long(this.value));
        return Unit.INSTANCE;
    }
}
