/*
 * Returns L3Source's serializer, taken from its cached serializer delegate.
 */
package unnamed;

import com.mirarel.nextory.models.product.L3Source;

public final class L3SourceSerializerProvider {
    
    public final KSerializer3 serializer() {
        return (KSerializer3) L3Source.access$get$cachedSerializer$delegate$cp().getValue();
    }
}
