/*
 * Diff callback that compares two lists of EventPayload by key and numeric index, treating every
 * matched pair as unchanged.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback extends DiffCallback {
    public final List oldList;
    public final List newList;

    public ListDiffCallback(List oldList, List newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items match only when their keys are equal (null-safe) and their index values agree
        // after intValue. An Integer 3 and a Long 3 both give 3 and match.
        Object keyOld = ((EventPayload) this.oldList.get(oldItemPosition)).key;
        Object keyNew = ((EventPayload) this.newList.get(newItemPosition)).key;
        return Intrinsics.areEqual(keyOld, keyNew) && ((Number) ((EventPayload) this.oldList.get(oldItemPosition)).index).intValue() == ((Number) ((EventPayload) this.newList.get(newItemPosition)).index).intValue();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Always true, so matched items are never reported as changed.
        return true;
    }
}
