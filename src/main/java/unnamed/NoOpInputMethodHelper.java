/*
 * An InputMethodAccessor that supports nothing: it reports itself unsupported and returns null for
 * both the input view and the token. One shared instance is created when the class loads.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NoOpInputMethodHelper extends InputMethodAccessor {
    public static final NoOpInputMethodHelper instance;

    static {
        instance = new NoOpInputMethodHelper();
    }

    @Override
    public final View getInputView(InputMethodManager inputMethodManager) {
        return null;
    }

    @Override
    public final Object getToken(InputMethodManager inputMethodManager) {
        return null;
    }

    @Override
    public final boolean isSupported(InputMethodManager inputMethodManager) {
        return false;
    }
}
