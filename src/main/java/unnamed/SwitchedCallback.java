/*
 * Adapts one no-argument callback into a one-argument function, with kind choosing how the
 * argument is used. Kinds 0, 1 and 3 null-check the argument and run the callback, and kind 2
 * wraps the callback in a dispose callback. Kind 4 runs it only for a text layout with a given
 * line count, and any other kind passes the argument to a database helper.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class SwitchedCallback implements Function1 {
    public final int kind;
    public final Function0 callback;

    public SwitchedCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // In every branch with a null check, a null argument throws before the callback
                // runs.
                Intrinsics.checkNotNullParameter((ItemState) obj, "it");
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((ItemEvent) obj, "it");
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Kind 2 does not run the callback here; it returns a new dispose callback built
                // with the callback and the variant number 2.
                return new DisposeCallback(this.callback, 2);
            case 3:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                TextLayoutResult result = (TextLayoutResult) obj;
                Intrinsics.checkNotNullParameter(result, "textLayoutResult");
                // Fires once the laid-out text has exactly five lines
                if (result.getLineCount() == 5) {
                    // Layouts with 4 or 6 lines do nothing, and the check runs again for each new
                    // layout result.
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Any kind above 4 casts the argument to a connection, so an argument of another
                // type throws ClassCastException.
                return RoomDatabase.a(this.callback, (SQLiteConnection) obj);
        }
    }
}
