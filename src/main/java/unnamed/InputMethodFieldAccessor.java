/*
 * Reads and clears private fields of an InputMethodManager through reflected Field handles
 * supplied by the caller. Each accessor turns an access failure into a fallback result (false or
 * null) instead of throwing.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class InputMethodFieldAccessor extends InputMethodAccessor {
    public final Field nextServedField;
    public final Field servedViewField;
    public final Field pendingServedField;

    public InputMethodFieldAccessor(Field nextServedField, Field servedViewField, Field pendingServedField) {
        this.nextServedField = nextServedField;
        this.servedViewField = servedViewField;
        this.pendingServedField = pendingServedField;
    }

    @Override
    public final boolean clearPendingServed(InputMethodManager imm) {
        try {
            this.pendingServedField.set(imm, null);
            return true;
        } catch (IllegalAccessException ignored) {
            return false;
        }
    }

    @Override
    public final Object getNextServed(InputMethodManager imm) {
        try {
            return this.nextServedField.get(imm);
        } catch (IllegalAccessException ignored) {
            return null;
        }
    }

    /**
     * If the field holds something that is not a View, the ClassCastException also yields null, so
     * null means unreadable, of the wrong type, or actually null.
     */
    @Override
    public final View getServedView(InputMethodManager imm) {
        try {
            return (View) this.servedViewField.get(imm);
        } catch (IllegalAccessException | ClassCastException ignored) {
            return null;
        }
    }
}
