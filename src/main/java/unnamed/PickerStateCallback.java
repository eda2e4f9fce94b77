/*
 * Handles a selection being set or cleared. The kind passed in chooses one of two behaviours. Kind
 * 0 treats the fragment as com.google.android.material.datepicker.m and updates that picker's own
 * fields. Any other kind treats it as a SelectionPickerFragment and forwards each event,
 * unchanged, to every registered listener.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Iterator;

public final class PickerStateCallback extends ListenerCallback {
    public final int kind;
    public final Fragment fragment;

    public PickerStateCallback(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // unnamed.ListenerCallback
    public final void onSelectionCleared() {
        switch (this.kind) {
            case 0:
                ((com.google.android.material.datepicker.m) this.fragment).i0.setEnabled(false);
                break;
            default:
                // Forwarding walks the listener collection in its iteration order, and the same
                // object is handed to each listener.
                Iterator it = ((SelectionPickerFragment) this.fragment).listeners.iterator();
                while (it.hasNext()) {
                    ((ListenerCallback) it.next()).onSelectionCleared();
                }
                break;
        }
    }

    @Override // unnamed.ListenerCallback
    public final void onSelectionChanged(Object obj) {
        switch (this.kind) {
            case 0:
                com.google.android.material.datepicker.m picker = (com.google.android.material.datepicker.m) this.fragment;
                // Text and content description are both taken from s(), one with getContext and
                // one with requireContext; i0 is then enabled according to s().i0().
                String selectionText = picker.s().Q(picker.getContext());
                picker.f0.setContentDescription(picker.s().x(picker.requireContext()));
                picker.f0.setText(selectionText);
                picker.i0.setEnabled(picker.s().i0());
                break;
            default:
                Iterator it = ((SelectionPickerFragment) this.fragment).listeners.iterator();
                while (it.hasNext()) {
                    ((ListenerCallback) it.next()).onSelectionChanged(obj);
                }
                break;
        }
    }
}
