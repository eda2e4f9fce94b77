/*
 * Rebuilds the library models from a Parcel, with the kind given at construction choosing the
 * model in both createFromParcel and newArray. Each branch reads its fields in one fixed order, so
 * any change to the writing side must be mirrored here field for field. A list reads an optional
 * series entry and a count-prefixed run of filters by handing the same Parcel to new creators of
 * kind 2 and kind 3, and each filter reads its options through kind 0. A whole list therefore
 * comes back in one nested pass over the Parcel. Any kind other than 0, 1 or 2 is handled as a
 * filter.
 */
package unnamed;
import com.mirarel.nextory.models.library.LibraryListType;

import android.os.Parcel;
import android.os.Parcelable;

import com.mirarel.nextory.library.models.LibraryFilter;
import com.mirarel.nextory.library.models.LibraryFilterOption;
import com.mirarel.nextory.library.models.LibraryList;
import com.mirarel.nextory.library.models.LibrarySeriesInfo;

import java.time.Instant;
import java.util.ArrayList;

/**
 * Parcel creator of the library models; kind 0 is LibraryFilterOption, 1 LibraryList,
 * 2 LibrarySeriesInfo and 3 LibraryFilter. Each reads the fields in the order writeToParcel wrote
 * them.
 */
public final class LibraryParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the creator's life; both methods switch on it, so a creator always builds and
     * sizes arrays of one model.
     */
    public final int kind;

    public LibraryParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                String name = parcel.readString();
                String displayName = parcel.readString();
                // A 0 marker stands for a null selection; otherwise the value follows.
                Boolean selected = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new LibraryFilterOption(name, displayName, selected);
            }
            case 1: {
                String id = parcel.readString();
                String name = parcel.readString();
                boolean isAvailableOffline = parcel.readInt() != 0;
                boolean editable = parcel.readInt() != 0;
                boolean deletable = parcel.readInt() != 0;
                boolean isContentFrozen = parcel.readInt() != 0;
                // Enum.valueOf throws on a name that no LibraryListType constant has, so the
                // written string must be the constant's exact name.
                LibraryListType type = LibraryListType.valueOf(parcel.readString());
                int bookCount = parcel.readInt();
                // The two Instant fields come back through Java serialization, so both must be
                // written with writeSerializable, one on each side of the cover image list.
                Instant createdDate = (Instant) parcel.readSerializable();
                ArrayList<String> coverImages = parcel.createStringArrayList();
                Instant lastEditionDate = (Instant) parcel.readSerializable();
                // A nonzero marker means a series entry follows inline in this Parcel, and a
                // kind-2 creator reads it from there. A 0 marker leaves the list with no series.
                LibrarySeriesInfo seriesEntry = parcel.readInt() == 0 ? null : (LibrarySeriesInfo) new LibraryParcelCreator(2).createFromParcel(parcel);
                // The filter count comes first. With a count of 0 the loop never runs and the list
                // gets an empty filter list. For a count of 2, both filters are read back to back,
                // and each one also reads all of its own options.
                int size = parcel.readInt();
                ArrayList<LibraryFilter> filters = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    filters.add((LibraryFilter) new LibraryParcelCreator(3).createFromParcel(parcel));
                }
                return new LibraryList(id, name, isAvailableOffline, editable, deletable, isContentFrozen, type, bookCount, createdDate, coverImages, lastEditionDate, seriesEntry, filters);
            }
            case 2:
                // Java evaluates arguments left to right, so the int is read before the string,
                // matching the order they were written in.
                return new LibrarySeriesInfo(parcel.readInt(), parcel.readString());
            default: {
                String name = parcel.readString();
                String displayName = parcel.readString();
                LibraryFilterType type = LibraryFilterType.valueOf(parcel.readString());
                int size = parcel.readInt();
                ArrayList<LibraryFilterOption> options = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // Each option reads its own null-selection marker, so options with and without
                    // a selection can be mixed in one filter.
                    options.add((LibraryFilterOption) new LibraryParcelCreator(0).createFromParcel(parcel));
                }
                return new LibraryFilter(name, displayName, type, options);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new LibraryFilterOption[size];
            case 1:
                return new LibraryList[size];
            case 2:
                return new LibrarySeriesInfo[size];
            default:
                return new LibraryFilter[size];
        }
    }
}
