/*
 * A Boolean predicate over a stored target, with kind choosing the test. Kind 0 checks that an
 * Annotations value contains the target. Any other kind checks that a QueryRequest is attached and
 * has the target as its parent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TargetItemPredicate extends Lambda implements Function1 {
    public final int kind;
    public final QueryRequest target;

    public TargetItemPredicate(QueryRequest queryRequest, int kind) {
        // Passes arity 1 to Lambda, matching the single-argument invoke.
        super(1);
        this.kind = kind;
        this.target = queryRequest;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                QueryRequest request = (QueryRequest) object;
                Intrinsics.checkNotNullParameter(request, "it");
                // Detached requests are rejected before the parent comparison. areEqual treats two
                // nulls as equal.
                return !request.isDetached() && Intrinsics.areEqual(request.getParent(), this.target);
            }
            case 0:
        }
        // Case 0 breaks out of the switch and runs this containment test.
        Annotations annotations = (Annotations) object;
        Intrinsics.checkNotNullParameter(annotations, "it");
        return annotations.contains(this.target);
    }
}
