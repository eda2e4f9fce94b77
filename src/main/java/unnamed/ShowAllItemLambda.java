/*
 * Lays out a single box by hand inside a lazy grid item. The captured width and height form its
 * modifier, and a centred box measure policy positions the child. The child is a small secondary
 * button labelled with the show-all string that calls onClick. The body creates or reuses the
 * node, sets its measure policy, composition locals, key hash and modifier, and ends it with
 * endNode. All of this happens inline between optional trace events, unless the group is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** {@code TopListGrid} item: a "show all" button centred in a box of the given width and height. */
public final class ShowAllItemLambda implements Function3 {
  public final float width;

  public final float height;

  public final Function0 onClick;

  public ShowAllItemLambda(float width, float height, Function0 onClick) {
    this.width = width;
    this.height = height;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    LazyGridItemScope $this$item = (LazyGridItemScope) p1;
    Composer $composer = (Composer) p2;
    int $changed = ((Number) p3).intValue();
    Intrinsics.checkNotNullParameter($this$item, "$this$item");
    // The body is skipped only when the masked flags equal 16 and the composer allows skipping.
    if (($changed & 17) != 16 || !$composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(657066997, $changed, -1, "com.mirarel.nextory.common.compose.material3.list.TopListGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopListGrid.kt:134)");
      }

      // Width is applied first, then height, on an empty Modifier.
      androidx.compose.ui.Modifier m = ComposeJvm.height_3ABfNKs(ComposeJvm.width_3ABfNKs(Modifier.Companion, this.width), this.height);
      // Centre alignment; false leaves minimum constraints unpropagated to the child.
      MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer, m);
      ComposeUiNode.Companion companion = ComposeUiNode.Companion;
      Function0 factory$iv$iv = companion.getConstructor();
      // No node can be emitted without an applier, so invalidApplier is called before
      // startReusableNode.
      if ($composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      // On first composition a node is built from the ComposeUiNode constructor; on later
      // compositions the existing node is reused.
      if ($composer.getInserting()) {
        $composer.createNode(factory$iv$iv);
      } else {
        $composer.useNode();
      }

      Composer $this$update$iv$iv = $composer;
      Function2 setCompositeKeyHash = CommonUtils2.setNodeParams(companion, $this$update$iv$iv, measurePolicy, $this$update$iv$iv, localMap);
      // The key hash is written on insertion or when it differs from the remembered value, so an
      // unchanged hash costs no update.
      if ($this$update$iv$iv.getInserting() || !Intrinsics.areEqual($this$update$iv$iv.rememberedValue(), keyHash)) {
        ComposeHelpers.updateAndApply(keyHash, $this$update$iv$iv, keyHash, setCompositeKeyHash);
      }

      ComposeJvm.set_impl_2($this$update$iv$iv, modifier$iv, companion.getSetModifier());
      BoxScopeInstance boxInstance = BoxScopeInstance.INSTANCE;
      String contentDescription = StringResources_androidKt.stringResource(R.string.global_button_show_all, $composer, 0);
      // Only the click handler and the show-all text get real values; the remaining slots receive
      // null, false or 0.
      ButtonSecondarySmall.buttonSecondarySmall(this.onClick, null, contentDescription, null, false, null, null, null, null, 0, null, $composer, 0, 0, 8186);
      // Closes the node opened by startReusableNode; every path through the non-skip branch must
      // reach it.
      $composer.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
