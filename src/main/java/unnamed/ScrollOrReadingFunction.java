/*
 * Two-argument callback with two modes chosen by constructor: kind 0 scrolls a ScrollScope toward
 * a target offset tracked in a ScrollState2, and kind 1 passes the held entry's list type and id
 * to a listener with a fixed source label.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

import com.mirarel.nextory.models.library.LibraryListType;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScrollOrReadingFunction implements Function2 {
    public final Serializable target;
    public final int kind;
    public final Object field;

  public ScrollOrReadingFunction(ScrollState2 state, ScrollScope scope) {
    this.kind = 0;
    this.target = state;
    this.field = scope;
  }

  public ScrollOrReadingFunction(Function3 listener, OngoingViewState state) {
    this.kind = 1;
    // The listener must also be an ErrorDismissListener, or construction throws
    // ClassCastException.
    this.target = (ErrorDismissListener) listener;
    this.field = state;
  }

  @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                float f = (Float) arg1;
                ((Float) arg2).floatValue();
                ScrollState2 state = (ScrollState2) target;
                float consumed = state.value;
                // state.value holds the distance scrolled so far; only the remaining delta is
                // requested and what scrollBy returns is added back, e.g. value 10 and target 25
                // request 15, and if 12 comes back, value becomes 22.
                state.value = ((ScrollScope) field).scrollBy(f - consumed) + consumed;
                return Unit.INSTANCE;
            }
            default: {
                LibraryListType libraryListType = (LibraryListType) arg1;
                String title = (String) arg2;
                Intrinsics.checkNotNullParameter(libraryListType, "<unused var>");
                Intrinsics.checkNotNullParameter(title, "<unused var>");
                // Both incoming arguments are only null-checked; the listener receives the held
                // entry's values instead.
                OngoingViewState item = (OngoingViewState) field;
                ((Function3) (ErrorDismissListener) target).invoke(item.entry.listType, item.entry.id, "Library - Reading now");
                return Unit.INSTANCE;
            }
        }
    }
}
