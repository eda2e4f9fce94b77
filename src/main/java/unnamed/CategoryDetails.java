/*
 * Holds one category's immutable details and gives them value semantics: equals, hashCode and
 * toString all use the same six fields, so equal instances always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CategoryDetails {
    public final int id;
    public final String imageUrl;
    public final boolean showFilters;
    /**
     * Typed as Object but always set from the List constructor argument; equals and hashCode call
     * its methods with no null check, so it must not be null.
     */
    public final Object sortFields;
    public final String title;
    public final boolean hasSubCategories;

    /**
     * Only imageUrl and title are null-checked; the last boolean argument sets hasSubCategories.
     */
    public CategoryDetails(int id2, String imageUrl2, String title2, boolean showFilters2, List sortFields2, boolean z) {
        Intrinsics.checkNotNullParameter(imageUrl2, "imageUrl");
        Intrinsics.checkNotNullParameter(title2, "title");
        this.id = id2;
        this.imageUrl = imageUrl2;
        this.title = title2;
        this.showFilters = showFilters2;
        this.sortFields = sortFields2;
        this.hasSubCategories = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CategoryDetails) {
                CategoryDetails categoryDetails = (CategoryDetails) obj;
                // Any differing field returns false at once; the strings go through null-safe
                // Intrinsics.areEqual, while sortFields uses its own equals.
                if (this.id != categoryDetails.id || !Intrinsics.areEqual((Object) this.imageUrl, (Object) categoryDetails.imageUrl) || !Intrinsics.areEqual((Object) this.title, (Object) categoryDetails.title) || this.showFilters != categoryDetails.showFilters || !this.sortFields.equals(categoryDetails.sortFields) || this.hasSubCategories != categoryDetails.hasSubCategories) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them (id, imageUrl, title,
        // showFilters, sortFields, hasSubCategories), multiplying the running value by 31 between
        // fields; the two strings are mixed in through MiscUtils.hashMix.
        return Boolean.hashCode(this.hasSubCategories) + ((this.sortFields.hashCode() + ((Boolean.hashCode(this.showFilters) + MiscUtils.hashMix(MiscUtils.hashMix(Integer.hashCode(this.id) * 31, 31, this.imageUrl), 31, this.title)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryDetails(id=");
        sb.append(this.id);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", showFilters=");
        sb.append(this.showFilters);
        sb.append(", sortFields=");
        sb.append(this.sortFields);
        sb.append(", hasSubCategories=");
        // The last field and the closing parenthesis go to ComposeHelpers.appendBooleanAndString,
        // whose return value is the finished string.
        return ComposeHelpers.appendBooleanAndString(sb, this.hasSubCategories, ")");
    }
}
