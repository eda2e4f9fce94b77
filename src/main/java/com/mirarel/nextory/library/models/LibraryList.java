/*
 * Parcelable value object for one library list. It holds an id, a name, four boolean flags, a list
 * type, a book count, a creation and an optional last-edit timestamp, cover image strings, an
 * optional LibrarySeriesInfo and a list of LibraryFilter. copy$default builds a changed copy in
 * which a bit mask picks which of name, bookCount and coverImages keep their current values.
 * writeToParcel nests LibrarySeriesInfo and each LibraryFilter, which in turn nests its
 * LibraryFilterOption entries, so a list travels with its whole filter tree. equals and hashCode
 * cover all thirteen fields in the same order.
 */
package com.mirarel.nextory.library.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

import unnamed.HashCodes;
import com.mirarel.nextory.models.library.LibraryListType;
import unnamed.LibraryParcelCreator;

public final class LibraryList implements Parcelable {
    public static final Creator<LibraryList> CREATOR = new LibraryParcelCreator(1);
    public final int bookCount;
    public final List<String> coverImages;
    public final Instant createdDate;
    public final boolean deletable;
    public final boolean editable;
    public final List<LibraryFilter> filters;
    public final String id;
    public final boolean isAvailableOffline;
    public final boolean isContentFrozen;
    /**
     * May be null, unlike createdDate; hashCode treats null as 0, and writeToParcel passes it to
     * writeSerializable as it is.
     */
    public final Instant lastEditionDate;
    public final String name;
    /**
     * May be null; writeToParcel marks its presence with a leading int of 0 or 1.
     */
    public final LibrarySeriesInfo seriesEntry;
    public final LibraryListType type;

    /**
     * lastEditionDate and seriesEntry are not null-checked here; filters is, since hashCode and
     * writeToParcel read filters.size and filters.hashCode directly.
     */
    public LibraryList(String id, String name, boolean isAvailableOffline, boolean editable, boolean deletable, boolean isContentFrozen, LibraryListType type, int bookCount, Instant createdDate, List<String> coverImages, Instant lastEditionDate, LibrarySeriesInfo seriesEntry, List<LibraryFilter> filters) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(coverImages, "coverImages");
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.id = id;
        this.name = name;
        this.isAvailableOffline = isAvailableOffline;
        this.editable = editable;
        this.deletable = deletable;
        this.isContentFrozen = isContentFrozen;
        this.type = type;
        this.bookCount = bookCount;
        this.createdDate = createdDate;
        this.coverImages = coverImages;
        this.lastEditionDate = lastEditionDate;
        this.seriesEntry = seriesEntry;
        this.filters = filters;
    }

    // Bits set in mask keep the current value: 2 for name, 0x80 for bookCount, 0x200 for coverImages.
    public static LibraryList copy$default(LibraryList libraryList, String name, int bookCount, ArrayList<String> coverImages, int mask) {
        String newName;
        int newBookCount;
        List<String> newCoverImages;
        // Worked example: mask 0x82 (2 | 0x80) keeps the current name and bookCount and takes the
        // supplied coverImages. Mask 0 takes all three arguments, so the caller must then pass a
        // non-null name and coverImages or the checks below throw.
        if ((mask & 2) != 0) {
            newName = libraryList.name;
        } else {
            newName = name;
        }
        if ((mask & 128) != 0) {
            newBookCount = libraryList.bookCount;
        } else {
            newBookCount = bookCount;
        }
        if ((mask & 512) != 0) {
            newCoverImages = libraryList.coverImages;
        } else {
            newCoverImages = coverImages;
        }
        // id, type, the four flags, both dates, seriesEntry and filters always come from the
        // source list; only the three masked fields can change.
        String id = libraryList.id;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(newName, "name");
        LibraryListType type = libraryList.type;
        Intrinsics.checkNotNullParameter(type, "type");
        Instant createdDate = libraryList.createdDate;
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(newCoverImages, "coverImages");
        List<LibraryFilter> filters = libraryList.filters;
        // As in the constructor, a copy rejects null filters.
        Intrinsics.checkNotNullParameter(filters, "filters");
        // The new list shares the filters list and the cover image list instances with its inputs
        // rather than copying them.
        return new LibraryList(id, newName, libraryList.isAvailableOffline, libraryList.editable, libraryList.deletable, libraryList.isContentFrozen, type, newBookCount, createdDate, newCoverImages, libraryList.lastEditionDate, libraryList.seriesEntry, filters);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // Booleans go in as ints 1 or 0. Further down, type goes in as its enum constant name, so
        // the stream does not depend on enum ordinal positions.
        parcel.writeInt(this.isAvailableOffline ? 1 : 0);
        parcel.writeInt(this.editable ? 1 : 0);
        parcel.writeInt(this.deletable ? 1 : 0);
        parcel.writeInt(this.isContentFrozen ? 1 : 0);
        parcel.writeString(this.type.name());
        parcel.writeInt(this.bookCount);
        parcel.writeSerializable(this.createdDate);
        parcel.writeStringList(this.coverImages);
        // lastEditionDate may be null and goes to writeSerializable without a presence flag,
        // whereas seriesEntry below gets an explicit 0 or 1 int before its own fields.
        Instant instant = this.lastEditionDate;
        parcel.writeSerializable(instant);
        LibrarySeriesInfo librarySeriesInfo = this.seriesEntry;
        if (librarySeriesInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            librarySeriesInfo.writeToParcel(parcel, i);
        }
        List<LibraryFilter> list = this.filters;
        // Filters are written as a count followed by each filter's fields, the same layout
        // LibraryFilter uses for its options.
        parcel.writeInt(list.size());
        for (LibraryFilter filter : list) {
            filter.writeToParcel(parcel, i);
        }
    }

    @Override
    public final int hashCode() {
        int result = HashCodes.addString(this.name, this.id.hashCode() * 31, 31);
        // Each boolean adds 1231 when true and 1237 when false, then the total is multiplied by
        // 31. For example, isAvailableOffline=true and editable=false add 1231 and then 1237 in
        // successive rounds.
        result = (result + (this.isAvailableOffline ? 1231 : 1237)) * 31;
        result = (result + (this.editable ? 1231 : 1237)) * 31;
        result = (result + (this.deletable ? 1231 : 1237)) * 31;
        result = (result + (this.isContentFrozen ? 1231 : 1237)) * 31;
        int hashCode = (this.createdDate.hashCode() + ((((this.type.hashCode() + result) * 31) + this.bookCount) * 31)) * 31;
        int withCovers = HashCodes.addList(this.coverImages, hashCode, 31);
        Instant instant = this.lastEditionDate;
        // A null lastEditionDate and a null seriesEntry each contribute 0, so hashCode works for
        // lists without them.
        int editionHash = instant == null ? 0 : instant.hashCode();
        int withEdition = (withCovers + editionHash) * 31;
        LibrarySeriesInfo librarySeriesInfo = this.seriesEntry;
        int seriesHash = librarySeriesInfo == null ? 0 : librarySeriesInfo.hashCode();
        return this.filters.hashCode() + ((withEdition + seriesHash) * 31);
    }

    @Override
    public final String toString() {
        // Lists all thirteen fields, including the full cover image and filter lists, so the text
        // grows with large lists.
        StringBuilder sb = new StringBuilder("LibraryList(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isAvailableOffline=");
        sb.append(this.isAvailableOffline);
        sb.append(", editable=");
        sb.append(this.editable);
        sb.append(", deletable=");
        sb.append(this.deletable);
        sb.append(", isContentFrozen=");
        sb.append(this.isContentFrozen);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", bookCount=");
        sb.append(this.bookCount);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(", coverImages=");
        sb.append(this.coverImages);
        sb.append(", lastEditionDate=");
        sb.append(this.lastEditionDate);
        sb.append(", seriesEntry=");
        sb.append(this.seriesEntry);
        sb.append(", filters=");
        sb.append(this.filters);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryList)) {
            return false;
        }
        LibraryList libraryList = (LibraryList) obj;
        // Fields are compared in the same order hashCode folds them. The nullable lastEditionDate
        // and seriesEntry go through null-aware Intrinsics.areEqual, and type uses a reference
        // comparison because it is an enum.
        if (!Intrinsics.areEqual(this.id, libraryList.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, libraryList.name)) {
            return false;
        }
        if (this.isAvailableOffline != libraryList.isAvailableOffline) {
            return false;
        }
        if (this.editable != libraryList.editable) {
            return false;
        }
        if (this.deletable != libraryList.deletable) {
            return false;
        }
        if (this.isContentFrozen != libraryList.isContentFrozen) {
            return false;
        }
        if (this.type != libraryList.type) {
            return false;
        }
        if (this.bookCount != libraryList.bookCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDate, libraryList.createdDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverImages, libraryList.coverImages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastEditionDate, libraryList.lastEditionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesEntry, libraryList.seriesEntry)) {
            return false;
        }
        return Intrinsics.areEqual(this.filters, libraryList.filters);
    }
}
