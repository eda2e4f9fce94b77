/*
 * Holds a shared set of two QueryRequest entries built from qualified annotation names.
 */
package unnamed;

import java.util.Set;

public abstract class InferenceAnnotations {
    public static final Set names = ArrayHelper.setOf(new QueryRequest[]{new QueryRequest("kotlin.internal.NoInfer"), new QueryRequest("kotlin.internal.Exact")});
}
