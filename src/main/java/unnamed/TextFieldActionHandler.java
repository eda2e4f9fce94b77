/*
 * A single Function1 whose kind picks one of three behaviors over a callback and a shared
 * MutableState. Kind 0 handles effects: a ValueAction goes to the callback, DismissAction sets the
 * state to true, and anything else throws NoWhenBranchMatchedException. Kind 1 and every other
 * kind act as keyboard actions that pass the state's text to the callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldActionHandler implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;


    /**
     * The state must hold a Boolean for kind 0, a String for kind 1 and a TextFieldValue for any
     * other kind, or the casts in invoke fail.
     */
    public TextFieldActionHandler(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String invoke$lambda$0;
        switch (this.kind) {
            case 0:
                ActionMarker action = (ActionMarker) obj;
                Intrinsics.checkNotNullParameter(action, "effect");
                if (action instanceof ValueAction) {
                    this.callback.invoke(action);
                    return Unit.INSTANCE;
                }
                if (!action.equals(DismissAction.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 1:
                KeyboardActionScope $this$KeyboardActions = (KeyboardActionScope) obj;
                Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
                invoke$lambda$0 = (String) this.state.getValue();
                // Text that StringUtils.isBlank reports as blank never reaches the callback.
                if (!StringUtils.isBlank(invoke$lambda$0)) {
                    String text = (String) this.state.getValue();
                    this.callback.invoke(text);
                }
                return Unit.INSTANCE;

            default:
                KeyboardActionScope $this$KeyboardActions2 = (KeyboardActionScope) obj;
                Intrinsics.checkNotNullParameter($this$KeyboardActions2, "$this$KeyboardActions");
                // No blank check here, so an empty field still calls the callback with its text.
                String text2 = ((TextFieldValue) this.state.getValue()).getText();
                this.callback.invoke(text2);
                return Unit.INSTANCE;
        }
    }
}
