/*
 * Once the dialog is shown, replaces the click handling of its two bound buttons so both report to
 * the host, the primary with code 0 and the secondary with code 1.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final DialogHost host;
    public final DialogBinding binding;

    public DialogShowListener(DialogHost host, DialogBinding binding) {
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = DialogHost.DEFAULT_STATE;
        DialogBinding binding = this.binding;
        DialogHost host = this.host;
        host.getClass();

        // Each button is null-checked just before its listener is set, so a missing secondary
        // button throws after the primary one is already wired.
        View positive = binding.buttons.primaryButton;
        Intrinsics.checkNotNullExpressionValue(positive, "getButton(...)");
        positive.setOnClickListener(new DialogButtonClickListener(host, 0));
        View neutral = binding.buttons.secondaryButton;
        Intrinsics.checkNotNullExpressionValue(neutral, "getButton(...)");
        neutral.setOnClickListener(new DialogButtonClickListener(host, 1));
    }
}
