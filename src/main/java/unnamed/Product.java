/*
 * Holds the data of one catalog product. It also derives preferredFormat once, in the constructor,
 * from the formats list. equals and hashCode cover the same sixteen constructor fields and leave
 * out preferredFormat. Since preferredFormat is computed only from formats, two equal products
 * always agree on it too. toString prints those same fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.product.ProductType;

import java.util.Iterator;
import java.util.List;

public final class Product {

    public final int id;
    public final String title;
    public final ProductType type;
    public final String description;
    public final List formats;
    public final String language;
    public final List authors;
    public final List narrators;
    public final Series series;
    public final ProfileProduct profileProduct;
    public final Integer volume;
    public final Float averageRating;
    public final Integer numberOfRates;
    public final boolean isAdultBook;
    public final String eSalesTicket;
    public final String shareUrl;
    /**
     * Derived, not passed in: it is the first AudioFormat in formats, or else the first format, or
     * null if formats is empty.
     */
    public final Item2 preferredFormat;

    public Product(int id, String title, ProductType type, String description, List formats, String language, List authors, List narrators, Series series, ProfileProduct profileProduct, Integer volume, Float averageRating, Integer numberOfRates, boolean isAdultBook, String eSalesTicket, String shareUrl) {
        Object next;
        // Only these four parameters are null-checked here. formats must be non-null as well,
        // because the loop below iterates it.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(language, "language");
        this.id = id;
        this.title = title;
        this.type = type;
        this.description = description;
        this.formats = formats;
        this.language = language;
        this.authors = authors;
        this.narrators = narrators;
        this.series = series;
        this.profileProduct = profileProduct;
        this.volume = volume;
        this.averageRating = averageRating;
        this.numberOfRates = numberOfRates;
        this.isAdultBook = isAdultBook;
        this.eSalesTicket = eSalesTicket;
        this.shareUrl = shareUrl;
        // Picks the first element that is an AudioFormat. For example, with [e, a1, a2] where only
        // a1 and a2 are AudioFormat, it picks a1. If none match, next ends up null and the
        // fallback below takes the first element.
        Iterator it = formats.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((Item2) next) instanceof AudioFormat) {
                    break;
                }
            }
        }
        Item2 format = (Item2) next;
        this.preferredFormat = format == null ? (Item2) CollectionsKt.firstOrNull(this.formats) : format;
    }

    /**
     * Returns null when formats is empty, because preferredFormat is null then.
     */
    public final String getPreferredFormatName() {
        Item2 format = this.preferredFormat;
        if (format != null) {
            return format.getName();
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Product)) {
            return false;
        }
        Product right = (Product) other;
        int i = this.id;
        int i2 = right.id;
        // type is compared by reference and the other object fields by Intrinsics.areEqual, which
        // treats two nulls as equal. preferredFormat is skipped because it follows from formats.
        if ((i != i2) || !Intrinsics.areEqual(this.title, right.title) || this.type != right.type || !Intrinsics.areEqual(this.description, right.description) || !Intrinsics.areEqual(this.formats, right.formats) || !Intrinsics.areEqual(this.language, right.language) || !Intrinsics.areEqual(this.authors, right.authors) || !Intrinsics.areEqual(this.narrators, right.narrators) || !Intrinsics.areEqual(this.series, right.series) || !Intrinsics.areEqual(this.profileProduct, right.profileProduct) || !Intrinsics.areEqual(this.volume, right.volume) || !Intrinsics.areEqual(this.averageRating, right.averageRating) || !Intrinsics.areEqual(this.numberOfRates, right.numberOfRates) || this.isAdultBook != right.isAdultBook || !Intrinsics.areEqual(this.eSalesTicket, right.eSalesTicket) || !Intrinsics.areEqual(this.shareUrl, right.shareUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31, in the same order as in equals, and each
        // nullable field adds 0 when it is null. So products that are equal produce equal hashes.
        int hashMix = MiscUtils.hashMix(this.id * 31, 31, this.title);
        int listsHash = DataClassHelper.hashMix(DataClassHelper.hashMix(MiscUtils.hashMix(DataClassHelper.hashMix(MiscUtils.hashMix((this.type.hashCode() + hashMix) * 31, 31, this.description), 31, this.formats), 31, this.language), 31, this.authors), 31, this.narrators);
        Series series = this.series;
        int seriesHash = (listsHash + (series == null ? 0 : series.hashCode())) * 31;
        // profileProduct may be null and then contributes 0, matching how equals handles it.
        ProfileProduct profileProduct = this.profileProduct;
        int profileHash = ((profileProduct == null ? 0 : profileProduct.hashCode()) + seriesHash) * 31;
        Integer volume = this.volume;
        int volumeHash = (profileHash + (volume == null ? 0 : volume.hashCode())) * 31;
        Float f = this.averageRating;
        int hashCode = (volumeHash + (f == null ? 0 : f.hashCode())) * 31;
        Integer num = this.numberOfRates;
        int hashCode2 = (BooleanHasher.hash(this.isAdultBook) + ((hashCode + (num == null ? 0 : num.hashCode())) * 31)) * 31;
        String str = this.eSalesTicket;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.shareUrl;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every constructor field, in declaration order, and leaves out preferredFormat.
        return DataClassHelper.appendTwoAndGet(new StringBuilder("Product(id=").append(this.id).append(", title=").append(this.title).append(", type=").append(this.type)
                .append(", description=").append(this.description).append(", formats=").append(this.formats).append(", language=").append(this.language)
                .append(", authors=").append(this.authors).append(", narrators=").append(this.narrators).append(", series=").append(this.series)
                .append(", profileProduct=").append(this.profileProduct).append(", volume=").append(this.volume).append(", averageRating=")
                .append(this.averageRating).append(", numberOfRates=").append(this.numberOfRates).append(", isAdultBook=").append(this.isAdultBook)
                .append(", eSalesTicket=").append(this.eSalesTicket).append(", shareUrl="), this.shareUrl, ")");
    }
}
