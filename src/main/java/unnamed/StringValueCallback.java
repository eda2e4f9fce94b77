package unnamed;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        // The cast throws ClassCastException for a non-String value; null passes.
        String str = (String) value;
    }
}
