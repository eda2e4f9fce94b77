/*
 * Suspension frame for ProfileRepository2.loadProfile, carrying the boxed key and the loaded
 * ProfileEntity across suspension points along with the result and label.
 */
package unnamed;

import com.mirarel.nextory.database.profile.ProfileEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {

    public final ProfileRepository2 repo;
    public int label;
    public Integer boxedKey;
    public ProfileEntity profile;
    public Object result;

    public ProfileContinuation(ProfileRepository2 profileRepository, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.repo = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking the sign bit lets loadProfile detect the resume and read its saved fields from
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repo.loadProfile(0L, null, this);
    }
}
