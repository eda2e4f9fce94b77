/*
 * Keeps a view visually still when a window-insets change moves it in layout, then lets its offset
 * follow the running animation. onPrepare records the view's screen Y before layout, and onStart,
 * which must come after it, measures again and translates the view by the difference. onProgress
 * recomputes the offset from the first running animation whose type mask has bit 8 set, and onEnd
 * sets it back to 0.
 */
package unnamed;

import com.google.android.material.bottomsheet.InsetsAnimationCallback;

import android.view.View;

import java.util.List;

public final class InsetsTranslationCallback extends InsetsAnimationCallback {

  public final View view;
  public final int[] locationOnScreen;
  public int startY;
  public int translationY;

  public InsetsTranslationCallback(View view) {
    super(0);
    this.view = view;
    this.locationOnScreen = new int[2];
  }

  @Override
  public final void onPrepare(InsetsAnimation animation) {
    view.getLocationOnScreen(locationOnScreen);
    startY = locationOnScreen[1];
  }

  @Override
  public final AnimationBounds onStart(InsetsAnimation animation, AnimationBounds bounds) {
    // Measured after layout, so the difference from startY is how far layout moved the view; for
    // example, startY 900 and now 600 gives translationY 300.
    view.getLocationOnScreen(locationOnScreen);

    // Offset the view back to where it was before the layout moved it.
    translationY = startY - locationOnScreen[1];
    view.setTranslationY(translationY);

    return bounds;
  }

  @Override
  public final WindowInsets2 onProgress(WindowInsets2 insets, List<InsetsAnimation> runningAnimations) {

    for (InsetsAnimation it : runningAnimations) {
      if ((it.impl.getTypeMask() & 8) != 0) {
        float fraction = it.impl.getFraction();
        int startTranslation = translationY;
        float progressValue = AnimationMath.lerp(startTranslation, 0, fraction);
        view.setTranslationY(progressValue);
        break;
      }
    }

    return insets;
  }

  @Override
  public final void onEnd(InsetsAnimation animation) {
    view.setTranslationY(0);
  }
}
