/*
 * Callback object whose effect depends on how it is called. As a UnaryCallback it passes value to
 * a Subscriber2, and as a ViewCallback it passes value to a SideSheetBehavior. kind picks the
 * subscriber variant, and target must have the type the chosen path casts to, or a
 * ClassCastException follows.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallback implements UnaryCallback, ViewCallback {

    public final Object target;
    public final int value;
    public final int kind;

    public SideSheetCallback(final Object target, final int value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void invoke(final Object object) {
        // Kind 0 binds the value read from a ValueHolder, and any other kind binds value with a
        // SmilRef.
        switch (kind) {
            case 0:
                final Subscriber2 subscriber = (Subscriber2) object;
                final ValueHolder target1 = (ValueHolder) target;
                subscriber.bindValue(target1.value, value);
                return;
            default:
                final Subscriber2 subscriber1 = (Subscriber2) object;
                final SmilRef ref2 = (SmilRef) target;
                subscriber1.bindRef(value, ref2);
                return;
        }
    }

    @Override
    public boolean applyToView(final View view) {
        // The view argument is ignored. target itself must be the SideSheetBehavior, and true is
        // always returned.
        final SideSheetBehavior<?> behavior = (SideSheetBehavior<?>) target;
        behavior.v(value);
        return true;
    }
}
