/*
 * Static helpers for a SemanticsModifier that forward to generic modifier-element operations: all
 * and any predicate checks, folding in both directions, and chaining with another modifier. Both
 * identity helpers return -1 for every modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SemanticsModifierKt2 {
    public static int semanticsIdOrNone(SemanticsModifier semanticsModifier) {
        return -1;
    }

    /**
     * This delegates to the helper's all check, not any; the any form is hasSemanticsActionOfKind.
     */
    public static boolean hasSemanticsAction(SemanticsModifier semanticsModifier, Function1 predicate) {
        return ModifierElementHelper.all(semanticsModifier, predicate);
    }

    public static boolean hasSemanticsActionOfKind(SemanticsModifier semanticsModifier, Function1 predicate) {
        return ModifierElementHelper.any(semanticsModifier, predicate);
    }

    public static Object foldSemantics(SemanticsModifier semanticsModifier, Object initial, Function2 operation) {
        return ModifierElementHelper.foldIn(semanticsModifier, initial, operation);
    }

    /**
     * Same inputs as foldSemantics, but it goes through foldOut instead of foldIn.
     */
    public static Object foldSemanticsReverse(SemanticsModifier semanticsModifier, Object initial, Function2 operation) {
        return ModifierElementHelper.foldOut(semanticsModifier, initial, operation);
    }

    public static int getSemanticsIdentity(SemanticsModifier semanticsModifier) {
        return semanticsIdOrNone(semanticsModifier);
    }

    public static Modifier thenSemantics(SemanticsModifier modifier, Modifier modifier2) {
        return ModifierUtils.combineModifiers(modifier, modifier2);
    }
}
