/*
 * Value holding an integer id, a title and a list of image URLs, with equality over all three
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CharacterInfo {
    public final int id;
    public final List imageUrls;
    public final String title;

    public CharacterInfo(int i, String str, List list) {
        this.id = i;
        this.title = str;
        this.imageUrls = list;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacterInfo)) {
            return false;
        }
        CharacterInfo characterInfo = (CharacterInfo) obj;
        // areEqual is null-safe, so two instances with null titles or null lists still compare
        // equal when the other fields match.
        return this.id == characterInfo.id && Intrinsics.areEqual(this.title, characterInfo.title) && Intrinsics.areEqual(this.imageUrls, characterInfo.imageUrls);
    }

    @Override
    public final int hashCode() {
        // The id is multiplied by 31 and combined with the title through MiscUtils.hashMix, and
        // the list's own hash is then added.
        int iHashMix = MiscUtils.hashMix(this.id * 31, 31, this.title);
        return this.imageUrls.hashCode() + iHashMix;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Character(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        // The label printed for the list is imagesUrl, not the field name, so searches of log
        // output must use that spelling.
        sb.append(", imagesUrl=");
        return BooleanHasher.appendWithSuffix(")", this.imageUrls, sb);
    }
}
