package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mirarel.nextory.features.common.inappmessaging.InAppBottomSheetDialogFragment;

public final class DismissOnHiddenCallback extends BottomSheetBehavior.a {
	public final InAppBottomSheetDialogFragment fragment;
	public final com.google.android.material.bottomsheet.e dialog;

	@Override
	public final void b(View view) {
	}

	public DismissOnHiddenCallback(InAppBottomSheetDialogFragment inAppBottomSheetDialogFragment, com.google.android.material.bottomsheet.e dialog) {
		this.fragment = inAppBottomSheetDialogFragment;
		this.dialog = dialog;
	}

	@Override
	public final void c(int i, View view) {
		InAppBottomSheetDialogFragment bottomSheetDialogFragment = this.fragment;
		// i values other than 1 and 5 are ignored. With 1, H(3) is applied only while
		// selectedState is above zero.
		if (i == 1) {
			if (bottomSheetDialogFragment.selectedState > 0) {
				this.dialog.f().H(3);
				return;
			}
		}
		if (i != 5) {
			return;
		}
		bottomSheetDialogFragment.l();
	}
}
