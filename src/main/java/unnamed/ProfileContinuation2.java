/*
 * Continuation frame for ProfileRepository2.updateProfileAgeLimit. It keeps the resumed value, the
 * state label and the extra slots firstResult and profile that the suspended call fills between
 * steps.
 */
package unnamed;

import com.mirarel.nextory.database.profile.ProfileEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation2 extends ContinuationImpl {

    public Object firstResult;

    public Object result;

    public int label;

    public ProfileEntity profile;

    public final ProfileRepository2 owner;

    public ProfileContinuation2(final ProfileRepository2 $receiver, final ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        result = $result;
        // The sign bit tells updateProfileAgeLimit to resume from this frame, taking its state
        // from these fields instead of the arguments.
        label |= Integer.MIN_VALUE;
        return owner.updateProfileAgeLimit(0L, null, this);
    }
}
