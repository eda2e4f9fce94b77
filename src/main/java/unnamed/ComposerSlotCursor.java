/*
 * Hands out ConstrainedLayoutReference objects in call order and keeps each one in a list, so a
 * later pass gets the same objects back after clearSlots resets the cursor. It also builds
 * constraint modifiers and keeps one lazily created CacheManager tied to this instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

public final class ComposerSlotCursor extends Config {
    public CacheManager cachedHelper;
    public int slotIndex;
    public final ArrayList slots;

    public ComposerSlotCursor() {
        super(null);
        this.slotIndex = 0;
        this.slots = new ArrayList();
    }

    public static Modifier chainModifier(Modifier modifier, androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRef, Function1 function1) {
        return modifier.then(new ConstrainedModifier(constrainedRef, function1));
    }

    /**
     * Returns the reference at slotIndex, creating one with id slotIndex + 1 when the list is too
     * short; on an empty list the first call creates id 1 and leaves slotIndex at 1.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference nextSlot() {
        ArrayList list2 = this.slots;
        androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRefOrNull = (androidx.constraintlayout.compose.ConstrainedLayoutReference) ListUtils.getOrNull(this.slotIndex, list2);
        if (constrainedRefOrNull == null) {
            int i = this.slotIndex + 1;
            constrainedRefOrNull = new androidx.constraintlayout.compose.ConstrainedLayoutReference(i);
            list2.add(constrainedRefOrNull);
        }
        this.slotIndex++;
        return constrainedRefOrNull;
    }

    public final void clearSlots() {
        // Resets the inherited state as well as the cursor, but keeps the slot list so the
        // references are reused.
        this.scopeState.entries.clear();
        this.current = this.initial;
        this.depth = 0;
        this.slotIndex = 0;
    }

    public final CacheManager getRecomposeScope() {
        // Created on the first call and reused afterwards.
        CacheManager recomposeScopeImpl = this.cachedHelper;
        if (recomposeScopeImpl == null) {
            recomposeScopeImpl = new CacheManager(this, 3);
            this.cachedHelper = recomposeScopeImpl;
        }
        return recomposeScopeImpl;
    }
}
