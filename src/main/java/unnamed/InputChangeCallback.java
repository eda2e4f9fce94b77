/*
 * A single Function1 class whose kind field chooses among many small callbacks, all reading or
 * writing one shared MutableState. Most kinds cast the argument to a String, Duration or Boolean
 * and store it. The layout kinds store whether the element fits, the text-layout kinds record
 * wrapping or overflow, and the draw kinds draw content only while the state holds true. Kind 5
 * instead returns an EffectDisposer over the same state. The argument's runtime type must match
 * the kind, otherwise the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.text.TextLayoutResult;

import java.time.Duration;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InputChangeCallback implements Function1 {
    /**
     * Fixed at construction. Values 0 to 15 have explicit cases, and any other value falls into
     * the Duration branch.
     */
    public final int kind;
    public final MutableState state;

    public InputChangeCallback(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    /**
     * Fixes kind to 3, the callback that marks text longer than three lines as overflowing.
     */
    public InputChangeCallback(MutableState mutableState) {
        this.kind = 3;
        TextStyles2 styles = TextStyles2.INSTANCE;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        // Read once up front. Every branch acts on this same state object.
        MutableState state = this.state;
        switch (this.kind) {
            default: {
                // Reached for any kind outside 0 to 15. It stores a non-null Duration.
                Duration duration = (Duration) object;
                Intrinsics.checkNotNullParameter(duration, "it");
                state.setValue(duration);
                return Unit.INSTANCE;
            }
            case 15: {
                Boolean value = (Boolean) object;
                // Unboxing throws NullPointerException on a null argument, so a null never reaches
                // the state.
                value.booleanValue();
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 14: {
                ContentDrawScope scope = (ContentDrawScope) object;
                Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
                // The cast unboxes the state, so it must hold a non-null Boolean. When it is
                // false, drawContent is skipped and the content is not drawn.
                if ((Boolean) state.getValue()) {
                    scope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 12: {
                LayoutCoordinates coordinates = (LayoutCoordinates) object;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // Compares the element's window-space height with its own local bounding-box
                // height minus 50. The int cast truncates the local height first. For example, a
                // window height of 380 against a local height of 400.7 gives 380 >= 350, which is
                // true.
                Rect rect = LayoutCoordinatesKt.boundsInWindow(coordinates);
                // the laid-out height: its own bounds in its own coordinates
                state.setValue(rect.getBottom() - rect.getTop()
                        >= (int) coordinates.localBoundingBoxOf(coordinates, false).getHeight() - 50);
                return Unit.INSTANCE;
            }
            case 11: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                // Writes only when the text differs, so an identical string leaves the state
                // untouched. A null current value always counts as different.
                if (!text.equals((String) state.getValue())) {
                    state.setValue(text);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LayoutCoordinates coordinates = (LayoutCoordinates) object;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // Same fit test as kind 12, reached through its own kind value.
                Rect rect = LayoutCoordinatesKt.boundsInWindow(coordinates);
                // the laid-out height: its own bounds in its own coordinates
                state.setValue(rect.getBottom() - rect.getTop()
                        >= (int) coordinates.localBoundingBoxOf(coordinates, false).getHeight() - 50);
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "value");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 6: {
                TextLayoutResult result = (TextLayoutResult) object;
                Intrinsics.checkNotNullParameter(result, "it");
                // True once the layout has two or more lines. A single line stores false.
                state.setValue(result.getLineCount() > 1);
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) object, "$this$DisposableEffect");
                // Returns a disposer, not Unit, built over the same state with kind 4. It becomes
                // the DisposableEffect's result.
                return new EffectDisposer(state, 4);
            }
            case 4: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "newValue");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 3: {
                TextLayoutResult result = (TextLayoutResult) object;
                Intrinsics.checkNotNullParameter(result, "textLayoutResult");
                // Sets OVERFLOWING only for four or more lines. It never resets the state, so the
                // value stays until something else writes it.
                if (result.getLineCount() > 3) {
                    TextStyles2 styles = TextStyles2.INSTANCE;
                    state.setValue(TextStyles2.OVERFLOWING);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ContentDrawScope scope = (ContentDrawScope) object;
                Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
                // Same draw gate as kind 14: content is drawn only while the state is true.
                if ((Boolean) state.getValue()) {
                    scope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((LayoutCoordinates) object, "it");
                // Any layout callback sets the state to true. The coordinates themselves are not
                // read.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 0:
        }
        // Case 0 breaks out of the switch to this shared tail, which stores the non-null string.
        String text = (String) object;
        Intrinsics.checkNotNullParameter(text, "it");
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
