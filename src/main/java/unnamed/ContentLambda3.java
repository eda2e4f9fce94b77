/*
 * Wraps a composable content lambda so it can run as a three-argument scoped composable: kind 0 as
 * the body of a lazy grid item, any other kind as the row content of an outlined button. Both
 * branches first check that the receiver is non-null. They skip when the composer reports nothing
 * changed, and otherwise call the content with a changed value of 0, wrapped in trace events while
 * tracing is on.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda3 implements Function3 {
    /**
     * 0 picks the grid-item branch; every other value, negatives included, picks the button
     * branch.
     */
    public final int kind;
    public final ComposableLambda content;

    public ContentLambda3(ComposableLambda composableLambda, int kind) {
        this.kind = kind;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0 -> {
                LazyGridItemScope item = (LazyGridItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skips only when changed masked with 17 is exactly 16 and the composer allows
                // skipping; e.g. 16 can skip, while 17 (bit 1 set) or 0 always runs the content.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(895723704, changed, -1, "com.example.app.common.compose.material3.list.CategoryGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CategoryGrid.kt:62)");
                    }
                    // Passing 0 leaves the content to work out its own changes.
                    this.content.invoke(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps what the group emitted last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                RowScope OutlinedButton = (RowScope) receiver;
                Composer buttonComposer = (Composer) composerArg;
                int buttonChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((buttonChanged & 17) != 16 || !buttonComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(560991210, buttonChanged, -1, "com.example.app.common.compose.material3.CircleActionButton.<anonymous>.<anonymous> (CircleActionButton.kt:89)");
                    }
                    this.content.invoke(buttonComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    buttonComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
