/*
 * Immutable description of a theme collection, made of an id, a title, an image URL, a color,
 * whether it has children, a product count, a filter flag and sort fields, with value equality,
 * hashing and text form. Every reference field is checked non-null in the constructor, so equals,
 * hashCode and toString use them without null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ThemeCollectionDetails {
    public final int id;
    public final String title;
    public final String imageUrl;
    public final String color;
    public final boolean hasChildren;
    public final int productCount;
    public final boolean showFilters;
    public final List sortFields;

    /**
     * title, imageUrl, color and sortFields must be non-null. id and productCount accept any int,
     * including zero and negatives.
     */
    public ThemeCollectionDetails(int id, String title, String imageUrl, String color, boolean hasChildren, int productCount, boolean showFilters, List sortFields) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(sortFields, "sortFields");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.color = color;
        this.hasChildren = hasChildren;
        this.productCount = productCount;
        this.showFilters = showFilters;
        this.sortFields = sortFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeCollectionDetails)) {
            return false;
        }
        ThemeCollectionDetails themeCollectionDetails = (ThemeCollectionDetails) obj;
        if (this.id != themeCollectionDetails.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, themeCollectionDetails.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, themeCollectionDetails.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(color, themeCollectionDetails.color)) {
            return false;
        }
        if (this.hasChildren != themeCollectionDetails.hasChildren) {
            return false;
        }
        if (this.productCount != themeCollectionDetails.productCount) {
            return false;
        }
        if (this.showFilters != themeCollectionDetails.showFilters) {
            return false;
        }
        if (!Intrinsics.areEqual(sortFields, themeCollectionDetails.sortFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starting from id * 31, HashCodes.mixString folds in title, imageUrl and color in turn,
        // and the remaining fields follow with multiplier 31. Booleans add 1231 for true and 1237
        // for false, the values Boolean.hashCode uses. For example, with showFilters true the step
        // before sortFields is (previous + 1231) * 31.
        int hash = (((HashCodes.mixString(HashCodes.mixString(HashCodes.mixString(this.id * 31, 31, this.title), 31, this.imageUrl), 31, this.color)
                + (this.hasChildren ? 1231 : 1237)) * 31 + this.productCount) * 31
                + (this.showFilters ? 1231 : 1237)) * 31;
        return this.sortFields.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ThemeCollectionDetails(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", imageUrl=");
        stringBuilder.append(this.imageUrl);
        stringBuilder.append(", color=");
        stringBuilder.append(this.color);
        stringBuilder.append(", hasChildren=");
        stringBuilder.append(this.hasChildren);
        stringBuilder.append(", productCount=");
        stringBuilder.append(this.productCount);
        stringBuilder.append(", showFilters=");
        stringBuilder.append(this.showFilters);
        stringBuilder.append(", sortFields=");
        // BooleanHasher.appendAndClose appends sortFields and the closing parenthesis, and its
        // result is the returned string.
        return BooleanHasher.appendAndClose(")", this.sortFields, stringBuilder);
    }
}
