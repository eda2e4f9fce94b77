/*
 * Immutable redirection event describing a category listing to open: its source and id, title,
 * optional content type, filter flag, sort fields and screen name. Value equality, hashing and the
 * string form are written out by hand over all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.product.L3Source;

import java.util.List;

public final class CategoriesEvent implements RedirectionEvent {
    public final L3Source source;
    public final int sourceId;
    public final String title;
    public final String contentType;
    public final boolean showFilters;
    public final Object sortFields;
    public final String screenName;

    /**
     * source, title and screenName are checked and throw at once if null; contentType and
     * sortFields are not checked, though equals and hashCode call methods on sortFields directly,
     * so it must be non-null for them to work.
     */
    public CategoriesEvent(L3Source source, int sourceId, String title, String contentType, boolean showFilters, List sortFields, String screenName) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.source = source;
        this.sourceId = sourceId;
        this.title = title;
        this.contentType = contentType;
        this.showFilters = showFilters;
        this.sortFields = sortFields;
        this.screenName = screenName;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CategoriesEvent) {
                CategoriesEvent other = (CategoriesEvent) obj;
                // source is compared by identity, contentType with a null-aware check, and
                // sortFields with its own equals, so two lists holding the same elements in the
                // same order match.
                return this.source == other.source && this.sourceId == other.sourceId && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.contentType, other.contentType) && this.showFilters == other.showFilters && this.sortFields.equals(other.sortFields) && Intrinsics.areEqual(this.screenName, other.screenName);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashMix = MiscUtils.hashMix(((this.source.hashCode() * 31) + this.sourceId) * 31, 961, this.title);
        String str = this.contentType;
        // The boolean hashes to 1231 or 1237, the same values Boolean.hashCode uses, and a null
        // contentType adds 0, so equal events always hash alike.
        int hashCode = (this.sortFields.hashCode() + ((((hashMix + (str == null ? 0 : str.hashCode())) * 31) + (this.showFilters ? 1231 : 1237)) * 31)) * 31;
        return this.screenName.hashCode() + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoriesEvent(source=");
        sb.append(this.source);
        sb.append(", sourceId=");
        sb.append(this.sourceId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", productId=");
        sb.append((Object) null);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", showFilters=");
        sb.append(this.showFilters);
        sb.append(", sortFields=");
        sb.append(this.sortFields);
        sb.append(", screenName=");
        return CommonUtils2.appendTwoAndGet(sb, this.screenName, ")");
    }
}
