/*
 * Interface offering a Flow derived from a Constraints value and two boolean checks on a WorkSpec.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.flow.Flow;

public interface ConstraintTracker {
    Flow track(Constraints constraints);

    boolean isConstrained(WorkSpec workSpec);

    boolean isEligible(WorkSpec workSpec);
}
