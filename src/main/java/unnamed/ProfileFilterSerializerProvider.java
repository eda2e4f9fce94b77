/*
 * Returns ProfileFilter's cached serializer, read from its stored delegate and cast to
 * KSerializer3.
 */
package unnamed;

import com.mirarel.nextory.models.profile.ProfileFilter;

public final class ProfileFilterSerializerProvider {
    public final KSerializer3 serializer() {
        return (KSerializer3) ProfileFilter.access$get$cachedSerializer$delegate$cp().getValue();
    }
}
