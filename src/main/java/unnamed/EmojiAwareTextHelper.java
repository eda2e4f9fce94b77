/*
 * Gates an emoji filter delegate on EmojiSupport.isAvailable(): while support is off, input
 * filters pass through unchanged and setEnabled does nothing.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiAwareTextHelper extends EmptyListHolder {
    public final EmojiFilterDelegate delegate;

    public EmojiAwareTextHelper(TextView textView) {
        this.delegate = new EmojiFilterDelegate(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (!EmojiSupport.isAvailable()) {
            return inputFilterArr;
        }
        return this.delegate.getFilters(inputFilterArr);
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.enabled;
    }

    @Override
    public final void setEnabled(boolean z) {
        if (EmojiSupport.isAvailable()) {
            this.delegate.setEnabled(z);
        }
    }

    @Override
    public final void setEnabledUnchecked(boolean z) {
        // With support off the flag is written straight into the delegate's field, bypassing its
        // setter; with support on, the delegate's own unchecked setter runs.
        if (!EmojiSupport.isAvailable()) {
            this.delegate.enabled = z;
        } else {
            this.delegate.setEnabledUnchecked(z);
        }
    }
}
