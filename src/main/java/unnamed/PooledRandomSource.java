/*
 * Returns Random instances drawn from randomPool and fails with an exception when the pool yields
 * null.
 */
package unnamed;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class PooledRandomSource extends RandomSourceBase {
    public final ObjectPool randomPool = new ObjectPool(5);

    @Override
    public Random getRandom() {
        Object obj = this.randomPool.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
