/*
 * Accepts the string delivered to an Android ValueCallback and does nothing with it.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String value) {
        String str = value;
    }
}
