/*
 * Function3 body for a BadgedBox in the bottom bar, called with the box scope, the Composer and a
 * changed-flags int. It checks the scope for null, then either skips the group or runs the body
 * between optional trace events.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@code BadgedBox} content of a {@code BottomBar} item; it only reads the item's name.
 */
public final class BottomBarBadgeLambda implements Function3 {
  public final NavDestination2 item;

  public BottomBarBadgeLambda(NavDestination2 item) {
    this.item = item;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    BoxScope $this$BadgedBox = (BoxScope) p1;
    Composer $composer = (Composer) p2;
    int $changed = ((Number) p3).intValue();
    Intrinsics.checkNotNullParameter($this$BadgedBox, "$this$BadgedBox");
    // Skips only when the flags masked with 17 equal 16 and the composer reports it may skip;
    // every other case runs the body.
    if (($changed & 17) != 16 || !$composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-2109738339, $changed, -1, "com.mirarel.nextory.navigation.BottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomBar.kt:60)");
      }

      this.item.getName();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
