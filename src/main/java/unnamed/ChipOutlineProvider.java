/*
 * Supplies a Chip's view outline from the ChipBackgroundDrawable read from chip.e, or makes the
 * outline fully transparent when that field is null.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
  public final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    this.chip = chip;
  }

  @Override
  public final void getOutline(View view, Outline outline) {
    ChipBackgroundDrawable shapeAppearanceModel = chip.e;
    if (shapeAppearanceModel != null) {
      shapeAppearanceModel.getOutline(outline);
    } else {
      outline.setAlpha(0.0f);
    }
  }
}
