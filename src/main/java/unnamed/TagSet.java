/*
 * Wraps a map of tags with value equality: two TagSets are equal when their maps are equal, and
 * the hash is the map's hash. toString prints "Tags(tags=", then the map via CommonUtils3, then a
 * closing parenthesis. EMPTY wraps MG0.a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class TagSet {
    public static final TagSet EMPTY = new TagSet(MG0.a);
    public final Map tags;

    public TagSet(Map map) {
        // The map is stored by reference, so later changes to it show through in equals, hashCode
        // and toString.
        this.tags = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagSet)) {
            return false;
        }
        return Intrinsics.areEqual(this.tags, ((TagSet) other).tags);
    }

    @Override
    public final int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Tags(tags=");
        return CommonUtils3.appendMapChar(sb, this.tags, ')');
    }
}
