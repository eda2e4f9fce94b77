/*
 * Fills a bottom sheet with the actions for a custom list: a column holding a rename button and a
 * delete button, each with a label, an icon and a test tag. It runs as a four-argument composable
 * callback that receives the sheet's BoxScope, its content padding, the composer and the change
 * flags. The column is emitted as a layout node by hand. Its measure policy, composition locals,
 * composite key hash and modifier are written between startReusableNode and endNode, and both
 * buttons are emitted as its children.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListOptionsSheetContent implements Function4 {
  /**
   * Base modifier for the column; the sheet's content padding is added on top of it.
   */
  public final Modifier modifier;

  public final Function0 renameAction;

  public final Function0 deleteAction;

  public ListOptionsSheetContent(final Modifier modifier, final Function0 renameAction, final Function0 deleteAction) {
    this.modifier = modifier;
    this.renameAction = renameAction;
    this.deleteAction = deleteAction;
  }

  @Override
  public final Object invoke(Object scopeArg, Object paddingArg, Object composerArg, Object changedArg) {

    final BoxScope scope = (BoxScope) scopeArg;
      final PaddingValues contentPadding = (PaddingValues) paddingArg;

    Composer composer = (Composer) composerArg;

    int changed = LambdaHelper.checkedChangedFlags((Number) changedArg, scope, "$this$BottomSheet", contentPadding, "contentPadding");

    // When the caller did not report whether the padding changed, the composer is asked, and the
    // answer is folded into the flags for the skip test below.
    if ((changed & 48) == 0) {

     changed |= composer.changed(contentPadding) ? 32 : 16;

    }

    // The body is skipped only when the padding is known to be unchanged and the composer is in a
    // skipping pass.
    if ((changed & 145) == 144 && composer.getSkipping()) {

      composer.skipToGroupEnd();

    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1511888818, changed, -1, "com.mirarel.nextory.library.list_options.ListOptionsBottomSheet.<anonymous> (ListOptionsBottomSheet.kt:81)");
      }

      Modifier currentModifier = PaddingKt.padding(this.modifier, contentPadding);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);

      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, currentModifier);


      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0 constructor = nodeCompanion.getConstructor();
      // A node can only be emitted when an applier is present; invalidApplier throws otherwise.
      if (composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }

      // Opens the node group that endNode closes after both buttons, so every child emitted in
      // between belongs to this column.
      composer.startReusableNode();
      // On first composition a new node is built from the constructor; on recomposition the
      // existing node is reused.
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      Composer updater = composer;

      Function2 compositeKeyHashSetter = NodeSetup.applyMeasurePolicy(nodeCompanion, updater, measurePolicy, updater, localMap);

      // The key hash is written when the node is new or when the remembered hash differs from the
      // current one; otherwise the write is skipped.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
       ComposeHelpers.updateAndApply(compositeKeyHash, updater, compositeKeyHash, compositeKeyHashSetter);
      }
      // Sets the materialized modifier, which carries the content padding, on the node.
      ComposeJvm.set_impl_2(updater, materializedModifier, nodeCompanion.getSetModifier());

      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      String label = StringResources_androidKt.stringResource(R.string.library_custom_list_action_rename, composer, 0);
      Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_pen, composer, 0);


      final Modifier.Companion renameCompanion = Modifier.Companion;
      final String renameTag = "RenameCustomList";
      currentModifier = TestTagKt.testTag(renameCompanion, renameTag);

      boolean renameEnabled = true;
      String renameConfig = null;
      Object renameStyle = null;

      // Both buttons are always enabled and differ only in label, icon, action and tag. The rename
      // button is emitted first, so it sits above the delete button in the top-aligned column.
      ComposeJvm.actionButton(label, icon, renameEnabled, this.renameAction, currentModifier, renameConfig, renameStyle, composer, 0x180, 96);
      label = StringResources_androidKt.stringResource(R.string.library_custom_list_action_delete, composer, 0);
      icon = PainterResources_androidKt.painterResource(R.drawable.ic_delete, composer, 0);

      final Modifier.Companion deleteCompanion = Modifier.Companion;
      final String deleteTag = "DeleteCustomList";
      currentModifier = TestTagKt.testTag(deleteCompanion, deleteTag);
      final boolean deleteEnabled = true;

      final String deleteConfig = null;
      final Object deleteStyle = null;

      ComposeJvm.actionButton(label, icon, deleteEnabled, this.deleteAction, currentModifier, deleteConfig, deleteStyle, composer, 3456, 96);

      composer.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    return Unit.INSTANCE;
  }
}
