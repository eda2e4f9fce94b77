/*
 * Editable factory that builds a ReflectiveEditable of the static editableClass when one is set,
 * and otherwise the platform's default Editable.
 */
package unnamed;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {
    public static Class editableClass;
    public static volatile SpannableEditableFactory instance;
    public static final Object LOCK = new Object();

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence charSequence) {
        // The static field is read once into a local, so the null check and the construction see
        // the same class.
        Class cls = editableClass;
        if (cls != null) {
            return new ReflectiveEditable(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
