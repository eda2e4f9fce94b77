/*
 * Saves the suspended state of ProfileRepository2.updateProfile. Besides label and result, it
 * keeps a force-refresh flag, a timestamp, a profile and two lists, so these values survive
 * suspension. Resuming sets label's sign bit and re-enters updateProfile with placeholder
 * arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.mirarel.nextory.database.profile.ProfileEntity;

import java.util.List;

public final class ProfileUpdateContinuation extends ContinuationImpl {
    public boolean forceRefresh;
    public int label;
    public Object result;
    public long timeMillis;
    public final ProfileRepository2 this$0;
    public ProfileEntity profile;
    public List entries;
    public List profileList;

    public ProfileUpdateContinuation(ProfileRepository2 profileRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateProfile(0L, null, null, this);
    }
}
