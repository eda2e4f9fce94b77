/*
 * Key that pairs a profile id with a ProfileFilter. Two keys are equal only when the ids match and
 * the filters are the same instance under ==. The hash is 31 * Long.hashCode(id) +
 * filter.hashCode(), so equal keys always hash alike. A null filter is rejected at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.mirarel.nextory.models.profile.ProfileFilter;

public final class LastActiveProfileKey {
    public final ProfileFilter filter;
    public final long profileId;

    public LastActiveProfileKey(long j, ProfileFilter profileFilter) {
        Intrinsics.checkNotNullParameter(profileFilter, "filter");
        this.profileId = j;
        this.filter = profileFilter;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.profileId) * 31;
        return this.filter.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LastActiveProfile(id=");
        sb.append(this.profileId);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastActiveProfileKey)) {
            return false;
        }
        LastActiveProfileKey lastActiveProfileKey = (LastActiveProfileKey) obj;
        return this.profileId == lastActiveProfileKey.profileId && this.filter == lastActiveProfileKey.filter;
    }
}
