/*
 * An immutable value holding a series' metadata, with equality, hashing and a string form that
 * cover all fifteen fields.
 */
package unnamed;

import com.mirarel.nextory.models.product.ProductType;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SeriesInfo2 {
    public final int id;
    public final String type;
    public final String title;
    public final ArrayList authors;
    public final ArrayList narrators;
    public final int volumes;
    public final String description;
    public final float averageRating;
    public final int nbrOfRatings;
    public final ArrayList coverImages;
    public final boolean showFilter;
    public final ArrayList sortFields;
    public final ArrayList categories;
    public final ProductType contentType;
    public final SocialMetaInfo socialMetaInfo;

    /**
     * Only type, name and description are null-checked here; name is stored as title and reported
     * under that label. equals and hashCode call methods on the four lists and socialMetaInfo, so
     * these must not be null. contentType may be null.
     */
    public SeriesInfo2(int id, String type, String name, ArrayList authors, ArrayList narrators, int volumes, String description, float averageRating, int nbrOfRatings, ArrayList coverImages, boolean showFilter, ArrayList sortFields, ArrayList categories, ProductType contentType, SocialMetaInfo socialMetaInfo) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.type = type;
        this.title = name;
        this.authors = authors;
        this.narrators = narrators;
        this.volumes = volumes;
        this.description = description;
        this.averageRating = averageRating;
        this.nbrOfRatings = nbrOfRatings;
        this.coverImages = coverImages;
        this.showFilter = showFilter;
        this.sortFields = sortFields;
        this.categories = categories;
        this.contentType = contentType;
        this.socialMetaInfo = socialMetaInfo;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SeriesInfo2)) {
            return false;
        }

        SeriesInfo2 seriesInfo = (SeriesInfo2) other;
        // averageRating is compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f
        // differ. contentType is compared by reference, which suits an enum.
        return this.id == seriesInfo.id && Intrinsics.areEqual(this.type, seriesInfo.type) && Intrinsics.areEqual(this.title, seriesInfo.title) && this.authors.equals(seriesInfo.authors) && this.narrators.equals(seriesInfo.narrators) && this.volumes == seriesInfo.volumes && Intrinsics.areEqual(this.description, seriesInfo.description) && Float.compare(this.averageRating, seriesInfo.averageRating) == 0 && this.nbrOfRatings == seriesInfo.nbrOfRatings && this.coverImages.equals(seriesInfo.coverImages) && this.showFilter == seriesInfo.showFilter && this.sortFields.equals(seriesInfo.sortFields) && this.categories.equals(seriesInfo.categories) && this.contentType == seriesInfo.contentType && this.socialMetaInfo.equals(seriesInfo.socialMetaInfo);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: each step multiplies by 31 and adds the next field's hash,
        // in declaration order.
        int result = MiscUtils.hashMix(MiscUtils.hashMix(this.id * 31, 31, this.type), 31, this.title);
        result = (this.authors.hashCode() + result) * 31;
        result = MiscUtils.hashMix(((this.narrators.hashCode() + result) * 31 + this.volumes) * 31, 31, this.description);
        result = (HashUtils.mixFloat(this.averageRating, result, 31) + this.nbrOfRatings) * 31;
        // The boolean adds 1231 or 1237, the same values Boolean.hashCode uses.
        result = ((this.coverImages.hashCode() + result) * 31 + (this.showFilter ? 1231 : 1237)) * 31;
        result = (this.sortFields.hashCode() + result) * 31;
        result = (this.categories.hashCode() + result) * 31;
        ProductType contentType = this.contentType;
        // A null contentType adds 0, matching equals, which treats two nulls as equal.
        result = (result + (contentType == null ? 0 : contentType.hashCode())) * 31;
        return this.socialMetaInfo.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text starts with "Series(" rather than the class name.
        return "Series(id=" + this.id + ", type=" + this.type + ", title=" + this.title + ", authors=" + this.authors + ", narrators=" + this.narrators + ", volumes=" + this.volumes + ", description=" + this.description + ", averageRating=" + this.averageRating + ", nbrOfRatings=" + this.nbrOfRatings + ", coverImages=" + this.coverImages + ", showFilter=" + this.showFilter + ", sortFields=" + this.sortFields + ", categories=" + this.categories + ", contentType=" + this.contentType + ", socialMetaInfo=" + this.socialMetaInfo + ")";
    }
}
