/*
 * Four-argument callback whose meaning is fixed by kind. Kind 0 takes two numbers and two booleans
 * and forwards the numbers and the second boolean to one of two handlers, chosen by the first
 * boolean. Any other kind draws one cell of a lazy grid: it looks up the paging item at the given
 * index, remembers a click action for it and draws it with CharacterListItem, using the Compose
 * change bits to skip cells that have not changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ListItemAdapter implements Function4 {
    /**
     * 0 selects the dispatch form and any other value the grid-cell form; it also decides how
     * items and itemContent are cast.
     */
    public final int kind;
    public final Object items;
    public final Function3 itemContent;

    public ListItemAdapter(Object items, int kind, Function3 itemContent) {
        this.kind = kind;
        this.items = items;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                long nL = ((Number) p1).longValue();
                long l = ((Number) p2).longValue();
                boolean selected = (Boolean) p3;
                Boolean flag = (Boolean) p4;
                // Throws on a null fourth argument before either handler runs.
                flag.getClass();
                // When selected is true, the handler is items cast to FilterState; otherwise it is
                // itemContent cast to ActionLambda4, so for kind 0 both fields must hold those
                // types.
                if (selected) {
                    ((FilterState) this.items).invoke(Long.valueOf(nL), Long.valueOf(l), flag);
                } else {
                    ((ActionLambda4) this.itemContent).invoke(Long.valueOf(nL), Long.valueOf(l), flag);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyGridItemScope $this$items = (LazyGridItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer $composer = (Composer) p3;
                int $dirty = ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter($this$items, "$this$items");
                // When the caller did not supply the index's change state, it is worked out here:
                // 32 if the index changed since the last composition, 16 if it did not.
                if (($dirty & 0x30) == 0) {
                    $dirty |= $composer.changed(index) ? 32 : 16;
                }
                // The cell is skipped only when the masked bits equal 144 and the composer allows
                // skipping; any other combination recomposes it.
                if (($dirty & 0x91) == 144 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1286430414, $dirty, -1,
                                "com.mirarel.nextory.collections.character.CharactersGrid.<anonymous>.<anonymous>.<anonymous> (CharactersScreen.kt:209)");
                    }
                    // get can return null for an item that is not loaded yet; that cell then draws
                    // nothing, but the trace still starts and ends.
                    CharacterItem chars = (CharacterItem) ((LazyPagingItems) this.items).get(index);
                    if (chars != null) {
                        SquarePictureSpec spec = SquarePictureSpec.INSTANCE;
                        $composer.startReplaceGroup(-1746271574);
                        Function3 content = this.itemContent;
                        // The remembered click action is rebuilt when the index changed, the
                        // content lambda changed, or a different item instance is shown; otherwise
                        // the stored one is reused, so CharacterListItem receives a stable
                        // onClick.
                        boolean invalid = ($dirty & 0x70) == 32 | ($composer.changed(content) | $composer.changedInstance(chars));
                        Object remembered = $composer.rememberedValue();
                        // An empty slot on the first composition also forces the action to be
                        // created.
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ItemClickAction(content, chars, index, 2);
                            $composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        $composer.endReplaceGroup();
                        CharacterListItemsKt.CharacterListItem(chars, spec, onClick, null, $composer, 8, 8);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
