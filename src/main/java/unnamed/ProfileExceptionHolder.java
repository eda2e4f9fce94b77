/*
 * Carries a ProfileException as a ProfileState2 value, which callers read back through
 * getProfileException or the public field.
 */
package unnamed;

import com.mirarel.nextory.models.profile.ProfileException;

public final class ProfileExceptionHolder implements ProfileState2 {
    public final ProfileException profileException;

    public ProfileExceptionHolder(ProfileException profileException) {
        this.profileException = profileException;
    }

    public final ProfileException getProfileException() {
        return this.profileException;
    }
}
