/*
 * When the dropdown closes, marks a dismiss as pending on the owning delegate, stamps the current
 * wall-clock time, and switches its open state off.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final ExposedDropdownEndIconDelegate owner;

    public DropdownDismissListener(ExposedDropdownEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        ExposedDropdownEndIconDelegate delegate = this.owner;
        // Both fields are set before setDropdownOpen(false) runs.
        delegate.dismissPending = true;
        delegate.lastTouchTimeMillis = System.currentTimeMillis();
        delegate.setDropdownOpen(false);
    }
}
