/*
 * Transformer that returns each payload it receives unchanged.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakRefTransformer implements Transformer {
    @Override
    public final Payload transform(Payload payload) {
        WeakHashMap registry = WeakRefRegistry.registry;
        return payload;
    }
}
