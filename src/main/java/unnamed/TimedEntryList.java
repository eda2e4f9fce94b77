/*
 * A list of metadata entries tagged with a presentation time. Appending never changes the
 * receiver. It returns either a new list that keeps the time and joins the two arrays, or the
 * receiver itself when there is nothing to add. equals, hashCode and toString use both the entries
 * and the time.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TimedEntryList {
    public final MetadataEntry[] entries;
    public final long presentationTimeUs;

    public TimedEntryList(MetadataEntry... entries) {
        // Without a time, the list gets the sentinel -9223372036854775807, which toString leaves
        // out.
        this(-9223372036854775807L, entries);
    }

    public TimedEntryList(long presentationTimeUs, MetadataEntry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    public TimedEntryList(List list) {
        this((MetadataEntry[]) list.toArray(new MetadataEntry[0]));
    }

    public final TimedEntryList appendEntries(MetadataEntry... entries) {
        if (entries.length == 0) {
            return this;
        }
        int i = BuildInfo.sdkInt;
        MetadataEntry[] entries2 = this.entries;
        // Example: 2 existing entries plus 3 new ones give a 5-slot copy with the new entries at
        // indexes 2-4, and the time is kept from this list.
        MetadataEntry[] entries22 = (MetadataEntry[]) Arrays.copyOf(entries2, entries2.length + entries.length);
        System.arraycopy(entries, 0, entries22, entries2.length, entries.length);
        return new TimedEntryList(this.presentationTimeUs, entries22);
    }

    public final TimedEntryList append2(TimedEntryList other) {
        // A null other returns this list unchanged, and so does an other with no entries, through
        // appendEntries.
        if (other == null) {
            return this;
        }
        return appendEntries(other.entries);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TimedEntryList.class != o.getClass()) {
            return false;
        }
        TimedEntryList other = (TimedEntryList) o;
        return Arrays.equals(this.entries, other.entries) && this.presentationTimeUs == other.presentationTimeUs;
    }

    @Override
    public final int hashCode() {
        // The array hash is multiplied by 31 and added to the time's hash, so lists with equal
        // entries and time hash alike.
        int result = Arrays.hashCode(this.entries) * 31;
        return HashCodes.ofLong(this.presentationTimeUs) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builderAppend = new StringBuilder("entries=").append(Arrays.toString(this.entries));
        long presentationTimeUs = this.presentationTimeUs;
        // The sentinel time is left out, so a list without a time prints only its entries.
        return builderAppend.append(presentationTimeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + presentationTimeUs).toString();
    }
}
