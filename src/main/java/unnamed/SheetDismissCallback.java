/*
 * One-argument callback, tied to a sheet's state, that runs onDismiss when it is invoked and the
 * sheet is no longer visible. Both kinds take the same path, and the argument is cast to Throwable
 * but otherwise unused.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SheetDismissCallback implements Function1 {
    public final int kind;
    public final SheetState sheetState;
    public final Function0 onDismiss;

    public SheetDismissCallback(final SheetState sheetState, final Function0 onDismiss, final int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        // A null argument passes; a non-null argument that is not a Throwable raises
        // ClassCastException.
        final Throwable t = (Throwable) o;
        switch (kind) {
            default: {
                // While the sheet is still visible, nothing happens.
                if (!this.sheetState.isVisible()) {
                    this.onDismiss.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                if (!this.sheetState.isVisible()) {
                    this.onDismiss.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
