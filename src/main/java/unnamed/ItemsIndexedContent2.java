/*
 * Content lambda for items of a lazy indexed list, with two layouts chosen by mode. Mode 0 shows
 * each element as a product row with two remembered per-item actions. Any other mode shows it as a
 * Duration row. Compose calls invoke with the item scope, the index, the composer and a changed
 * bitmask. The body reads items at that index, so the index must lie within the list.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * One instance serves every row, so items and content are shared by all invocations.
 */
public final class ItemsIndexedContent2 extends Lambda
        implements Function4 {

    /**
     * 0 selects the product row; every other value selects the duration row.
     */
    public final int mode;

    public final List items;
    /**
     * Shared by both modes but cast differently: mode 0 casts it to Function2 for DeferredAction,
     * and the other mode casts it to Function3. Its runtime type must therefore suit the mode.
     */
    public final Action3 content;

    public ItemsIndexedContent2(
            final List items,
            final Action3 content,
            final int mode
    ) {
        super(4);
        this.mode = mode;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(
            final Object arg1, final Object arg2,
            final Object composerObj, final Object bitmaskObj
    ) {
        final LazyItemScope scope = (LazyItemScope) arg1;
        final int index = ((Number) arg2).intValue();
        final Composer composer = (Composer) composerObj;

        switch (this.mode) {

            /* --------------------- mode 0 ---------------------
               LibraryProduct 항목을 LibraryProductListItem 으로 표시
             --------------------------------------------------*/
            case 0: {
                int changed = ((Number) bitmaskObj).intValue();
                // Bits masked by 6 describe the scope argument; if the caller set neither, the
                // composer is asked and 4 (changed) or 2 (unchanged) is recorded.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Bits masked by 48 do the same for the index, recording 32 for changed and 16 for
                // unchanged.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when changed & 147 equals 146, meaning bits 2, 16 and
                // 128 are set and bit 0 is clear. For example, a caller value of 128 with scope
                // and index unchanged gives 146 and skips. A caller value of 0 gives 18, so the
                // body runs.
                if (composer.shouldExecute((changed & 147) != 146,
                        changed & 1)) {

                    if (ComposerKt.isTraceInProgress()) {
                        // Trace markers are written only while composition tracing is active, and
                        // each start is matched by traceEventEnd after the row.
                        ComposerKt.traceEventStart(
                                -1091073711, changed, -1,
                                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }

                    final LibraryProduct product =
                            (LibraryProduct) this.items.get(index);

                    // Replace groups and remembered slots must be visited in the same order on
                    // every run so each remembered value is read back from its own slot;
                    // reordering remember calls here would swap them.
                    composer.startReplaceGroup(1055917214);
                    final Modifier modifier =
                            LazyModifiers.animateItem(
                                    scope,
                                    Modifier.Companion,
                                    null, null, null,
                                    7, null);

                    composer.startReplaceGroup(-1746271574);
                    // The first action is rebuilt when content or product changed, or when the
                    // index changed. The XOR test calls composer.changed(index) only when the
                    // index flags are neither 32 nor 16. For example, 16 gives 16 ^ 48 = 32, which
                    // is not above 32. The last term covers flags already at 32.
                    boolean dirtyFlag =
                            composer.changed(this.content)
                                    | composer.changedInstance(product)
                                    | (((changed & 112) ^ 48) > 32
                                    && composer.changed(index))
                                    | ((changed & 48) == 32);

                    Object startClick =
                            composer.rememberedValue();
                    // getEmpty marks a slot that holds nothing yet, so the first composition
                    // always creates the action.
                    if (dirtyFlag
                            || startClick == Composer.Companion.getEmpty()) {
                        // Binds content to this product and index; 4 selects the first
                        // DeferredAction behaviour.
                        startClick = new DeferredAction(
                                (Function2) this.content,
                                product, index, 4);
                        composer.updateRememberedValue(startClick);
                    }
                    final Function0 trailingSlotAPI =
                            (Function0) startClick;

                    Object trailingSlotImpl =
                            CommonUtils2.rememberValueInGroup(composer,
                                    1849434622);
                    // Written only when the slot is empty, so DefaultCallbacks.startSlot is stored
                    // on first composition and reused afterwards.
                    if (trailingSlotImpl == Composer.Companion.getEmpty()) {
                        trailingSlotImpl = DefaultCallbacks.startSlot;
                        composer.updateRememberedValue(trailingSlotImpl);
                    }
                    final Function0 trailingSlotImplF =
                            (Function0) trailingSlotImpl;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(-1746271574);
                    // Same invalidation rule as the first action, applied to the second one.
                    boolean dirtyTail =
                            composer.changed(this.content)
                                    | composer.changedInstance(product)
                                    | (((changed & 112) ^ 48) > 32
                                    && composer.changed(index))
                                    | ((changed & 48) == 32);

                    Object trailingContent =
                            composer.rememberedValue();
                    if (dirtyTail
                            || trailingContent == Composer.Companion.getEmpty()) {
                        // Same inputs as the first action, but 5 selects the second DeferredAction
                        // behaviour.
                        trailingContent = new DeferredAction(
                                (Function2) this.content,
                                product, index, 5);
                        composer.updateRememberedValue(trailingContent);
                    }
                    final Function0 tailSlotAPI =
                            (Function0) trailingContent;

                    Object tailSlotImpl =
                            CommonUtils2.rememberValueInGroup(composer,
                                    1849434622);
                    // Like the start slot, the default trailing callback is stored once and then
                    // reused.
                    if (tailSlotImpl == Composer.Companion.getEmpty()) {
                        tailSlotImpl = DefaultCallbacks.trailingSlot;
                        composer.updateRememberedValue(tailSlotImpl);
                    }
                    final Function0 tailSlotImplF =
                            (Function0) tailSlotImpl;
                    composer.endReplaceGroup();

                    // The row receives the two remembered actions, the two default callbacks and
                    // the item modifier.
                    ProductListItemKt2.LibraryProductListItem(
                            product,
                            trailingSlotAPI,
                            trailingSlotImplF,
                            tailSlotAPI,
                            tailSlotImplF,
                            modifier,
                            true,
                            null,
                            composer,
                            1597832, 128);

                    composer.endReplaceGroup();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the flags show nothing changed, the output already composed for this
                    // item is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            /* --------------------- mode 1 ---------------------
               Duration 항목을 SleepTimerListItem 으로 표시
             --------------------------------------------------*/
            default: {
                int changed = ((Number) bitmaskObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // 0x93 and 0x92 are 147 and 146, so the skip rule is the same as in mode 0.
                if (composer.shouldExecute((changed & 0x93) != 0x92,
                        changed & 1)) {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -1091073711, changed, -1,
                                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }

                    final Duration item =
                            (Duration) this.items.get(index);

                    composer.startReplaceGroup(-1443853331);
                    // Throws if the list holds null at this index, before the row receives it.
                    Intrinsics.checkNotNull(item);
                    // Nothing is remembered in this mode; content is passed straight to the row as
                    // a Function3.
                    SleepTimerPickerKt.SleepTimerListItem(
                            item,
                            (Function3) this.content,
                            null,
                            composer,
                            0);
                    composer.endReplaceGroup();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
