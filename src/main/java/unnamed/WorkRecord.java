/*
 * Immutable holder of a work request's id, WorkSpec and tags; the constructor rejects a null for
 * any of them and stores the tag set as given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public final class WorkRecord {
    public final Set tags;
    public final UUID id;
    public final WorkSpec workSpec;

    public WorkRecord(UUID id, WorkSpec workSpec, Set set) {
        Intrinsics.checkNotNull(id, "id");
        Intrinsics.checkNotNull(workSpec, "workSpec");
        Intrinsics.checkNotNull(set, "tags");
        this.id = id;
        this.workSpec = workSpec;
        this.tags = set;
    }
}
