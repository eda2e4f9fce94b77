/*
 * Captures every argument of one ImageContent composable call so that Compose can run the call
 * again on recomposition. invoke takes the Composer as its first argument, ignores the second, and
 * calls ImageContent again with the captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContentLambda implements Function2 {

  public final AsyncImageScope painter;

  public final Modifier modifier;

  public final ClickAction onClick;

  public final String contentDescription;

  public final Alignment alignment;

  public final ContentScale contentScale;

  public final float alpha;

  public final boolean reserved;

  /**
   * The $changed bitmask of the call being captured. It is passed back, with the force bit set,
   * when the call is run again.
   */
  public final int changedFlags;

  public ImageContentLambda(
      AsyncImageScope painter,
      Modifier modifier,
      ClickAction onClick,
      String contentDescription,
      Alignment alignment,
      ContentScale contentScale,
      float alpha,
      boolean reserved,
      int changedFlags) {
    this.painter = painter;
    this.modifier = modifier;
    this.onClick = onClick;
    this.contentDescription = contentDescription;
    this.alignment = alignment;
    this.contentScale = contentScale;
    this.alpha = alpha;
    this.reserved = reserved;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(Object param1, Object param2) {
    Composer composer = (Composer) param1;
    ImageContentKt.ImageContent(
            painter,
            modifier,
            onClick,
            contentDescription,
            alignment,
            contentScale,
            alpha,
            reserved,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
    return Unit.INSTANCE;
  }
}
