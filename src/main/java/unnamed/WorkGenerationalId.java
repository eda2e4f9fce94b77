/*
 * Value type that identifies one generation of a work spec by its id string and generation number.
 * Equality and hashing use both fields, so two generations of the same id are distinct keys, and
 * toString prints both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {

    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        // A null id throws at construction, so hashCode never sees a null id.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId)obj;
        return Intrinsics.areEqual(this.workSpecId, workGenerationalId.workSpecId) && this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // Combines the id's hash with the generation; for example, an id hash of 10 and generation
        // 2 give 10*31+2 = 312.
        return (this.workSpecId.hashCode() * 31) + this.generation;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(')');
        return sb.toString();
    }
}
