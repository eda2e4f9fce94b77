/*
 * Pairs an optional descriptor with a non-null list of parameter info. The no-argument constructor
 * uses a null descriptor and the LG0.a list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ParameterizedInfo {
    public final OrderedMapHolder descriptor;
    public final List parameters;

    public ParameterizedInfo(OrderedMapHolder orderedMapHolder, List parametersInfo) {
        // A null list is rejected with an exception that names parametersInfo. A null descriptor
        // is accepted.
        Intrinsics.checkNotNullParameter(parametersInfo, "parametersInfo");
        this.descriptor = orderedMapHolder;
        this.parameters = parametersInfo;
    }

    public ParameterizedInfo() {
        this(null, LG0.a);
    }
}
