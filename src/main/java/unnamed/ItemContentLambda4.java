/*
 * Captures the arguments of one ChapterListComposable.Item call so that Compose can replay it.
 * invoke receives the Composer and a boxed int that it ignores, then calls Item again with the
 * stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ItemContentLambda4 implements Function2
{
    public final boolean enabled;
    public final long startTime;
    public final long endTime;
    public final float alpha;
    public final DurationFormatter shape;
    public final int flags;

    public ItemContentLambda4(boolean enabled, long startTime, long endTime, float alpha, DurationFormatter shape, int flags)
    {
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.alpha = alpha;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Composer $composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The low bit is ORed into the captured flags, and the result goes through
        // updateChangedFlags to form the $changed argument for the replayed call.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        ChapterListComposable.Item(enabled, startTime, endTime, alpha, shape, $composer, $changed);
        return Unit.INSTANCE;
    }
}
