/*
 * Function of a composer and an int that calls BackHandler again with the enabled flag, callback
 * and two ints captured at construction. The int argument it receives is unboxed and then ignored.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.activity.compose.BackHandlerKt;
import kotlin.Unit;

/**
 * Recompose callback of BackHandler: runs it again with the stored arguments.
 */
public final class ContentComposable extends Lambda implements Function2
{
    public final boolean enabled;
    public final ResultSupplier content;
    public final int changedFlags;
    public final int group;

    public ContentComposable(final boolean enabled, final ResultSupplier content, final int changedFlags, final int group) {
        super(2);
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.group = group;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // ORs 0x1 into the stored changed flags and normalizes them through updateChangedFlags
        // before the call. The group value is passed through unchanged.
        BackHandlerKt.BackHandler(this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.group);
        return Unit.INSTANCE;
    }
}
