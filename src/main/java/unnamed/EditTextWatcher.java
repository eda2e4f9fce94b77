/*
 * Forwards before-change and after-change text events to the owner's text handler and drops the
 * edited text and change positions, so the handler only learns that an edit is starting or has
 * finished.
 */
package unnamed;

import android.text.Editable;

public final class EditTextWatcher extends TextWatcherBase {
    public final TouchExplorationHost watcherOwner;

    public EditTextWatcher(TouchExplorationHost watcherOwner) {
        super();
        this.watcherOwner = watcherOwner;
    }

    @Override
    public final void afterTextChanged(Editable charSeq) {
        this.watcherOwner.getTextHandler().onAfterTextChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSeq, int i, int i2, int i3) {
        this.watcherOwner.getTextHandler().onBeforeTextChanged();
    }
}
