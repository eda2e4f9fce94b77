/*
 * Single-element forms of modifier traversal: predicates and folds run exactly once on the given
 * element, and then joins it with another modifier through ModifierUtils.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ModifierElementHelper {
    /**
     * allElement and any both apply the predicate once to the element, so they give the same
     * result; a null or non-Boolean result fails at the cast or the unboxing.
     */
    public static boolean allElement(Modifier.Element element, Function1 function1) {
        return (Boolean) function1.invoke(element);
    }

    public static boolean any(Modifier.Element element, Function1 function1) {
        return (Boolean) function1.invoke(element);
    }

    /**
     * The folds differ only in argument order: foldIn passes (accumulator, element) and foldOut
     * passes (element, accumulator).
     */
    public static Object foldIn(Modifier.Element element, Object obj, Function2 function2) {
        return function2.invoke(obj, element);
    }

    public static Object foldOut(Modifier.Element element, Object obj, Function2 function2) {
        return function2.invoke(element, obj);
    }

    public static boolean checkAll(Modifier.Element element, Function1 function1) {
        return allElement(element, function1);
    }

    public static boolean checkAny(Modifier.Element element, Function1 function1) {
        return any(element, function1);
    }

    public static Object foldInElement(Modifier.Element element, Object obj, Function2 function2) {
        return foldIn(element, obj, function2);
    }

    public static Object foldOutElement(Modifier.Element element, Object obj, Function2 function2) {
        return foldOut(element, obj, function2);
    }

    public static Modifier then(Modifier.Element element, Modifier modifier) {
        return ModifierUtils.combineModifiers(element, modifier);
    }
}
