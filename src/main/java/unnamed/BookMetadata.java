/*
 * Holds five nullable book details as an immutable value, with equality, hashing and a text form
 * all built over the same five fields in the same order. The no-argument constructor gives an
 * instance whose fields are all null, and it equals any other such instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BookMetadata {

    public final FormatType format;
    public final String publisher;
    public final String publishingDate;
    public final String translator;
    public final String language;

    public BookMetadata() {
        this(null, null, null, null, null);
    }


    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof BookMetadata))
            return false;
        BookMetadata metadata = (BookMetadata) object;
        // format is compared by reference and the strings with null-tolerant equality, so two
        // nulls match; a difference in any one field makes the objects unequal.
        return this.format == metadata.format
                && Intrinsics.areEqual(this.publisher, metadata.publisher)
                && Intrinsics.areEqual(this.publishingDate, metadata.publishingDate)
                && Intrinsics.areEqual(this.translator, metadata.translator)
                && Intrinsics.areEqual(this.language, metadata.language);
    }

    @Override
    public int hashCode() {
        FormatType formatType = this.format;
        // Each field is folded in as (sum + field hash) * 31, with null counting as 0; for
        // example, only language = "a" gives 97, and all fields null gives 0.
        int hashCode = (formatType == null ? 0 : formatType.hashCode()) * 31;
        String str = this.publisher;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.publishingDate;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.translator;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.language;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // For the empty instance this yields BookMetadata(format=null, publisher=null,
        // publishingDate=null, translator=null, language=null).
        stringBuilder.append("BookMetadata(format=").append(this.format)
                .append(", publisher=").append(this.publisher)
                .append(", publishingDate=").append(this.publishingDate)
                .append(", translator=").append(this.translator)
                .append(", language=").append(this.language).append(")");
        return stringBuilder.toString();
    }

    public BookMetadata(FormatType formatType, String str, String str2, String str3, String str4) {
        this.format = formatType;
        this.publisher = str;
        this.publishingDate = str2;
        this.translator = str3;
        this.language = str4;
    }
}
