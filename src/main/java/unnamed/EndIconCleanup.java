/*
 * Text-watcher cleanup that, in mode 0, removes the long-click listener from the holder's end
 * icon; any other mode does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanup extends BaseTextWatcher {
    public final int mode;

    public EndIconCleanup(TextInputLayoutHolder textInputLayoutHolder, int mode) {
        super(textInputLayoutHolder);
        this.mode = mode;
    }

    @Override // unnamed.BaseTextWatcher
    public void cleanup() {
        switch (this.mode) {
            case 0:
                TextInputLayoutHolder textInputLayoutHolder = this.holder;
                // The holder's stored listener, the button's own listener and the helper's icon
                // listener are all set to null, so none of them keeps the old callback.
                textInputLayoutHolder.endIconOnLongClickListener = null;
                CheckableImageButton checkableImageButton = textInputLayoutHolder.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                CoroutineHelpers.setIconOnLongClickListener(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
