/*
 * Joins two Compose modifiers, skipping the join when the second one is the empty Modifier
 * companion.
 */
package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
    static {
        Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
    }

    public static Modifier combineModifiers(Modifier modifier, Modifier modifier2) {
        // Only the second argument is checked, so an empty first modifier is still wrapped.
        if (modifier2 == Modifier.Companion.$$INSTANCE) {
            return modifier;
        }
        return new CombinedModifier(modifier, modifier2);
    }

    public static Modifier combineModifiersOrdered(Modifier modifier, Modifier modifier2) {
        return combineModifiers(modifier, modifier2);
    }
}
