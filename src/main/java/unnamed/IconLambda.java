/*
 * Replays one renderIconButton call. The constructor stores its arguments and flag words, and
 * invoke passes them back in the same order with the given Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that calls the icon button composable again with its captured arguments. */
public final class IconLambda implements Function2 {
  public final String text;

  public final Painter painter;

  public final boolean enabled;

  public final Function0 onClick;

  public final Modifier modifier;

  public final String contentDescription;

  public final Color tint;

  /**
   * Changed-flag words of the captured call, kept unmodified so every replay starts from the same
   * values.
   */
  public final int flagsA;

  public final int flagsB;

  public IconLambda(String text, Painter painter, boolean enabled, Function0 onClick, Modifier modifier, String contentDescription, Color tint, int flagsA, int flagsB) {
    this.text = text;
    this.painter = painter;
    this.enabled = enabled;
    this.onClick = onClick;
    this.modifier = modifier;
    this.contentDescription = contentDescription;
    this.tint = tint;
    this.flagsA = flagsA;
    this.flagsB = flagsB;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer $composer = (Composer) p1;
    // OR-ing 1 into flagsA forces the repeated call to run instead of being skipped;
    // updateChangedFlags then normalises the result.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
    androidx.compose.ui.graphics.Color tint = this.tint;
    // flagsB is passed through as is, without normalising.
    int flagsB = this.flagsB;
    ActionButton2.renderIconButton(this.text, this.painter, this.enabled, this.onClick, this.modifier, this.contentDescription, tint, $composer, changedFlags, flagsB);
    return Unit.INSTANCE;
  }
}
