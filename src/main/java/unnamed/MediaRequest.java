/*
 * Value object with final fields describing one media request: a name, exactly one of two URIs,
 * timing and range numbers, a size window, a flag and four lists. The constructor checks the URI
 * pair before storing anything. Then equals and hashCode both cover the same fourteen fields, so
 * two requests built from equal arguments compare and hash alike.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Objects;

public final class MediaRequest {
    public final ArrayList items;
    public final String name;
    public final boolean enabled;
    public final long maxSize;
    public final long minSize;
    public final ReactiveUtils firstList;
    public final ReactiveUtils secondList;
    public final ReactiveUtils thirdList;
    public final Uri primaryUri;
    public final Uri secondaryUri;
    public final long startTime;
    public final long endTime;
    public final long length;
    public final long offset;

    /**
     * Argument order differs from field order: offset comes before length and minSize before
     * maxSize, so swapping two longs still compiles. Example: primaryUri set and secondaryUri null
     * passes the check; both null or both set fail it before any field is written.
     */
    public MediaRequest(String name, Uri primaryUri, Uri secondaryUri, long startTime, long endTime, long offset, long length, ArrayList items, boolean enabled, long minSize, long maxSize, ArrayList firstList, ArrayList secondList, ValueCollection thirdList) {
        // Exactly one of the two URIs must be set.
        Assertions.checkArgument((primaryUri == null || secondaryUri == null) && (primaryUri != null || secondaryUri != null));
        this.name = name;
        this.primaryUri = primaryUri;
        this.secondaryUri = secondaryUri;
        this.startTime = startTime;
        this.endTime = endTime;
        this.offset = offset;
        this.length = length;
        // items is stored as the caller's list itself, unlike the three lists below that go
        // through ReactiveUtils.copyOf, so later changes to that list show up in equals and
        // hashCode.
        this.items = items;
        this.enabled = enabled;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.firstList = ReactiveUtils.copyOf(firstList);
        this.secondList = ReactiveUtils.copyOf(secondList);
        this.thirdList = ReactiveUtils.copyOf(thirdList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaRequest)) {
            return false;
        }
        MediaRequest r = (MediaRequest) o;
        // Reference fields use Objects.equals, so two nulls match, while the longs and the boolean
        // compare with !=.
        if (!Objects.equals(this.name, r.name) || !Objects.equals(this.primaryUri, r.primaryUri) || !Objects.equals(this.secondaryUri, r.secondaryUri) || this.startTime != r.startTime || this.endTime != r.endTime || this.offset != r.offset || this.length != r.length || !Objects.equals(this.items, r.items) || this.enabled != r.enabled || this.minSize != r.minSize || this.maxSize != r.maxSize || !Objects.equals(this.firstList, r.firstList) || !Objects.equals(this.secondList, r.secondList) || !Objects.equals(this.thirdList, r.thirdList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long startTime = this.startTime;
        long endTime = this.endTime;
        long offset = this.offset;
        long length = this.length;
        boolean enabled = this.enabled;
        long minSize = this.minSize;
        long maxSize = this.maxSize;
        // Hashes the same fields in the same order as equals compares them, boxing the primitives,
        // so equal requests give equal hashes.
        return Objects.hash(this.name, this.primaryUri, this.secondaryUri, Long.valueOf(startTime), Long.valueOf(endTime), Long.valueOf(offset), Long.valueOf(length), this.items, Boolean.valueOf(enabled), Long.valueOf(minSize), Long.valueOf(maxSize), this.firstList, this.secondList, this.thirdList);
    }
}
