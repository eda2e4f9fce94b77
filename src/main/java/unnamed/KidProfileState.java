/*
 * Immutable value holding a kid profile's id, name, image and avatar URLs, initial, color and
 * optional birth year. equals, hashCode and toString all work over all seven fields. A second
 * constructor builds preset instances from a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KidProfileState {
    public final Integer birthYear;
    public final String firstCharOfName;
    public final String imageUrl;
    public final String name;
    public final long profileId;
    public final String profileColor;
    public final String avatarUrl;

    /**
     * name, imageUrl, firstCharOfName and profileColor are each checked non-null by Intrinsics;
     * avatarUrl and the birth-year Integer may be null.
     */
    public KidProfileState(long profileId, String name, String imageUrl, String avatarUrl, String firstCharOfName, String profileColor, Integer num) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(firstCharOfName, "firstCharOfName");
        Intrinsics.checkNotNullParameter(profileColor, "profileColor");
        this.profileId = profileId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.avatarUrl = avatarUrl;
        this.firstCharOfName = firstCharOfName;
        this.profileColor = profileColor;
        this.birthYear = num;
    }

    // bits of i select which preset values are used
    public KidProfileState(long profileId, int i) {
        // Mask bit 2 empties the name, bit 16 the initial and bit 32 the color; a clear bit keeps
        // "John", "J" or the preset color. imageUrl is always empty, and avatarUrl and birthYear
        // are always null. So i = 0 gives all three presets and i = 50 leaves all three empty.
        this(profileId, (i & 2) != 0 ? "" : "John", "", null, (i & 16) != 0 ? "" : "J", (i & 32) == 0 ? "#BA3C3C" : "", null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KidProfileState)) {
            return false;
        }
        KidProfileState kidProfileState = (KidProfileState) obj;
        // Intrinsics.areEqual handles the nullable fields, so two null avatars or two null birth
        // years compare equal.
        if (this.profileId != kidProfileState.profileId || !Intrinsics.areEqual(this.name, kidProfileState.name) || !Intrinsics.areEqual(this.imageUrl, kidProfileState.imageUrl) || !Intrinsics.areEqual(this.avatarUrl, kidProfileState.avatarUrl) || !Intrinsics.areEqual(this.firstCharOfName, kidProfileState.firstCharOfName) || !Intrinsics.areEqual(this.profileColor, kidProfileState.profileColor) || !Intrinsics.areEqual(this.birthYear, kidProfileState.birthYear)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier fold taken in field order; the two nullable fields add 0 when null,
        // which keeps hashCode consistent with equals.
        int hashCode = ((((Long.hashCode(this.profileId) * 31) + this.name.hashCode()) * 31) + this.imageUrl.hashCode()) * 31;
        String str = this.avatarUrl;
        int hashCode2 = (((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.firstCharOfName.hashCode()) * 31) + this.profileColor.hashCode()) * 31;
        Integer num = this.birthYear;
        int i = 0;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        long j = this.profileId;
        String str = this.name;
        String str2 = this.imageUrl;
        String str3 = this.avatarUrl;
        String str4 = this.firstCharOfName;
        String str5 = this.profileColor;
        Integer num = this.birthYear;
        // The text begins with EditKidProfileState, not with this class's name.
        return "EditKidProfileState(profileId=" + j + ", name=" + str + ", imageUrl=" + str2 + ", avatarUrl=" + str3 + ", firstCharOfName=" + str4 + ", profileColor=" + str5 + ", birthYear=" + num + ")";
    }
}
