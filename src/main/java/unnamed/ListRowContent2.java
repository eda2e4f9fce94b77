/*
 * Composable content lambda shared by two list rows and chosen by kind. Kind 0 renders a character
 * row whose padding comes from a WindowSizeClass, and any other value renders a paging row with a
 * remembered retry action bound to source. The four arguments are two booleans, the Composer and
 * the caller's changed bits. Both branches fold each boolean's change state into dirty bits, skip
 * the body when nothing changed and the composer allows skipping, and otherwise call
 * ListItemRow.Content.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.autofill.ContentType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ListRowContent2 implements Function4 {
    public final int kind;
    /**
     * In kind 0 this is a WindowSizeClass used for padding; otherwise it is the object handed to
     * the retry dispatcher and checked with changedInstance.
     */
    public final Object source;
    /**
     * In kind 0 this is the first argument to Content; otherwise it is passed sixth, where kind 0
     * passes the padding.
     */
    public final float offset;
    /**
     * In kind 0 this is the row's Function0 action; otherwise it is a State whose Dp value becomes
     * Content's first argument.
     */
    public final Object state;

    public ListRowContent2(Object obj, float f, Object obj2, int i) {
        this.kind = i;
        this.source = obj;
        this.offset = f;
        this.state = obj2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit kotlinUnit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                boolean z2 = ((Boolean) obj).booleanValue();
                boolean z3 = ((Boolean) obj2).booleanValue();
                Composer $composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                int $dirty4;
                // If the caller's bits in mask 6 are clear, the composer is asked about the first
                // boolean and 4 is recorded for changed or 2 for unchanged. Mask 48 does the same
                // for the second boolean with 32 and 16.
                if ((intValue & 6) == 0) {
                    $dirty4 = intValue | ($composer.changed(z2) ? 4 : 2);
                } else {
                    $dirty4 = intValue;
                }
                if ((intValue & 48) == 0) {
                    $dirty4 |= $composer.changed(z3) ? 32 : 16;
                }
                // The body is skipped only when the masked value is exactly 146. For example,
                // incoming 128 with both values unchanged gives 128|2|16 = 146, so it skips if the
                // composer is skipping. If z2 changed, 128|4|16 = 148 and 148 & 147 = 144, so the
                // body runs.
                if (($dirty4 & 147) != 146 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-865370689, $dirty4, -1, "com.mirarel.nextory.common.compose.material3.list.CharacterListRow.<anonymous> (CharacterListRow.kt:52)");
                    }
                    float contentPadding = WindowSizeUtils.computePadding((WindowSizeClass) this.source);
                    // The shift moves the booleans' bits up by 9. For example, dirty 148 becomes
                    // 75776, whose parts under 7168 and 57344 are 2048 and 8192, so together with
                    // 384 the callee receives 10624.
                    int $changed = $dirty4 << 9;
                    ListItemRow.Content(this.offset, null, ContentType.Character, z2, z3, contentPadding, (Function0) this.state, $composer, ($changed & 7168) | 384 | ($changed & 57344), 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping to the group end keeps what this group composed last time.
                    $composer.skipToGroupEnd();
                }
                return kotlinUnit;
            }
            default: {
                boolean hasThumbnail = ((Boolean) obj).booleanValue();
                boolean isLoading = ((Boolean) obj2).booleanValue();
                Composer $composer = (Composer) obj3;
                int previousDirty = ((Number) obj4).intValue();
                int $dirty3;
                if ((previousDirty & 6) == 0) {
                    $dirty3 = previousDirty | ($composer.changed(hasThumbnail) ? 4 : 2);
                } else {
                    $dirty3 = previousDirty;
                }
                if ((previousDirty & 48) == 0) {
                    $dirty3 |= $composer.changed(isLoading) ? 32 : 16;
                }
                if (($dirty3 & 147) != 146 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1470643623, $dirty3, -1, "com.mirarel.nextory.common.compose.material3.list.PaginatedItemRow.<anonymous> (PaginatedItemRow.kt:85)");
                    }
                    // unbox_impl yields the raw float behind the Dp held in the State.
                    float dimenResId2 = ((Dp) ((State) this.state).getValue()).unbox_impl();
                    $composer.startReplaceGroup(5004770);
                    Object it = this.source;
                    // The retry dispatcher is rebuilt only when source is a different instance or
                    // nothing has been remembered yet, so recompositions otherwise reuse the same
                    // Function0.
                    boolean invalid = $composer.changedInstance(it);
                    Object it2 = $composer.rememberedValue();
                    if (invalid || it2 == Composer.Companion.getEmpty()) {
                        it2 = new ActionDispatcher2(0, this.source, LazyPagingItems.class, "retry", "retry()V", 0, 15);
                        $composer.updateRememberedValue(it2);
                    }
                    $composer.endReplaceGroup();
                    // Mask 64512 keeps the shifted bits from 1024 to 32768. For example, dirty 146
                    // becomes 74752, which masks to 1024 + 8192 = 9216.
                    ListItemRow.Content(dimenResId2, null, null, hasThumbnail, isLoading, this.offset, (Function0) it2, $composer, ($dirty3 << 9) & 64512, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlinUnit;
            }
        }
    }
}
