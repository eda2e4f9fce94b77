/*
 * Holds a theme's id, title, product count, image, color, child flag, filter flag and sort fields,
 * with equality, hashing and a readable string built from all eight.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeCollection {
    public final boolean hasChildren;
    public final int themeId;
    public final String title;
    public final int productCount;
    public final String imageUrl;
    public final String color;
    public final boolean showFilters;
    public final ArrayList sortFields;

    /**
     * title, imageUrl and color are checked for null; sortFields is stored as given without a
     * check.
     */
    public ThemeCollection(int themeId, String title, int productCount, String imageUrl, String color, boolean hasChildren, boolean showFilters, ArrayList sortFields) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(color, "color");
        this.themeId = themeId;
        this.title = title;
        this.productCount = productCount;
        this.imageUrl = imageUrl;
        this.color = color;
        this.hasChildren = hasChildren;
        this.showFilters = showFilters;
        this.sortFields = sortFields;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise only another ThemeCollection with equal
        // fields matches, with sortFields compared by list equals.
        if (this != other) {
            if (other instanceof ThemeCollection) {
                ThemeCollection otherCollection = (ThemeCollection) other;
                return this.themeId == otherCollection.themeId && Intrinsics.areEqual(this.title, otherCollection.title) && this.productCount == otherCollection.productCount && Intrinsics.areEqual(this.imageUrl, otherCollection.imageUrl) && Intrinsics.areEqual(this.color, otherCollection.color) && this.hasChildren == otherCollection.hasChildren && this.showFilters == otherCollection.showFilters && this.sortFields.equals(otherCollection.sortFields);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31 through the helper; booleans
        // add 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        int hashMix = MiscUtils.hashMix(MiscUtils.hashMix((MiscUtils.hashMix(this.themeId * 31, 31, this.title) + this.productCount) * 31, 31, this.imageUrl), 31, this.color);
        int i2 = (hashMix + (this.hasChildren ? 1231 : 1237)) * 31;
        return this.sortFields.hashCode() + ((i2 + (this.showFilters ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        // The id appears under the label id rather than themeId.
        StringBuilder sb = new StringBuilder("ThemeCollection(id=");
        sb.append(this.themeId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", productCount=");
        sb.append(this.productCount);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", hasChildren=");
        sb.append(this.hasChildren);
        sb.append(", showFilters=");
        sb.append(this.showFilters);
        sb.append(", sortFields=");
        // Appends the sort fields through the helper, which closes the string with a parenthesis.
        return CollectionUtils.appendList(sb, this.sortFields, ")");
    }
}
