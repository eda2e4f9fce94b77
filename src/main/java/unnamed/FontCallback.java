/*
 * Typeface-request callback serving two kinds of target, chosen by kind: kind 0 targets a Chip,
 * and any other kind a TextWidthMeasurer. For the chip, a retrieved typeface resets the chip text
 * and requests layout and a redraw, while a failure does nothing. For the measurer, a failure or a
 * retrieval with the flag false marks it as needing measurement. If its owner still yields a
 * value, that value is refreshed as a ChipDrawable and invalidated.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class FontCallback extends FontRequestCallback {

    public final int kind;

    public final Object target;

    public FontCallback(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    private final void noop(int reason) {}

    @Override
    public final void onTypefaceRequestFailed(int reason) {
        switch (kind) {
            case 0:
                noop(reason);
                return;
            default:
                TextWidthMeasurer measurer = (TextWidthMeasurer) target;
                measurer.needsMeasure = true;
                // The owner is read through get() on each call and may be null, in which case only
                // the needsMeasure flag changes.
                StateHolder2 holder = (StateHolder2) measurer.owner.get();
                if (holder != null) {
                    ChipDrawable chipDrawable = (ChipDrawable) holder;
                    chipDrawable.x();
                    chipDrawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface, boolean z) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                ChipDrawable chipDrawable = chip.e;
                chip.setText(chipDrawable.U0 ? chipDrawable.W : chip.getText());
                // Requesting layout and then invalidating makes the chip remeasure and redraw with
                // the newly retrieved typeface.
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A retrieval with the flag true leaves the measurer and its owner untouched.
                if (!z) {
                    TextWidthMeasurer measurer = (TextWidthMeasurer) target;
                    measurer.needsMeasure = true;
                    StateHolder2 holder = (StateHolder2) measurer.owner.get();
                    if (holder != null) {
                        ChipDrawable ownerDrawable = (ChipDrawable) holder;
                        ownerDrawable.x();
                        ownerDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
