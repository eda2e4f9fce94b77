/*
 * Watches a bottom sheet's state changes. It keeps the sheet open while the fragment's
 * selectedState is above zero and dismisses the fragment once the sheet is hidden; slide progress
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirarel.nextory.features.common.inappmessaging.InAppBottomSheetDialogFragment;

public final class DismissOnHiddenCallback extends BottomSheetBehavior.BottomSheetCallback {
	public final InAppBottomSheetDialogFragment fragment;
	public final BottomSheetDialog dialog;

	@Override
	public final void onSlide(View view, float slideOffset) {
	}

	public DismissOnHiddenCallback(InAppBottomSheetDialogFragment inAppBottomSheetDialogFragment, BottomSheetDialog dialog) {
		this.fragment = inAppBottomSheetDialogFragment;
		this.dialog = dialog;
	}

	@Override
	public final void onStateChanged(View view, int i) {
		InAppBottomSheetDialogFragment bottomSheetDialogFragment = this.fragment;
		// i values other than 1 and 5 are ignored. With 1, the sheet is expanded only while
		// selectedState is above zero.
		if (i == 1) {
			if (bottomSheetDialogFragment.selectedState > 0) {
				// In BottomSheetBehavior, 1 is STATE_DRAGGING, 3 is STATE_EXPANDED and 5 is
				// STATE_HIDDEN, so a drag is undone while something is selected.
				this.dialog.getBehavior().setState(3);
				return;
			}
		}
		// A drag with selectedState at 0 or less reaches this check and returns, which leaves the
		// sheet free to move.
		if (i != 5) {
			return;
		}
		bottomSheetDialogFragment.dismiss();
	}
}
