/*
 * Draws the inside of a button: a centered box that holds a padded row and, while dimmed, a loader
 * over that row. The row shows an optional icon before or after a text label. The constructor
 * stores every input. Compose calls invoke with the row scope, the composer and the change flags.
 * It emits the box node, then the row node inside it, then the row's children in order, and closes
 * the row before adding the loader as the row's sibling in the box. While dimmed, the row stays
 * laid out at zero alpha, so the button keeps its size behind the loader.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextOverflow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ButtonRowContent implements Function3 {
   public final PaddingValues contentPadding;
   public final PaddingValues fallbackPadding;
   /**
    * True while loading: the row is hidden at zero alpha and the loader is drawn over it.
    */
   public final boolean dimmed;
   public final float iconSpacing;
   public final Painter icon;
   public final IconPosition iconPosition;
   /**
    * Only Boolean.FALSE removes the underline; both null and TRUE underline the label.
    */
   public final Boolean underline;
   public final String label;
   public final TextStyle textStyle;
   public final int maxLines;
   public final Function1 onTextLayout;

   public ButtonRowContent(PaddingValues contentPadding, PaddingValues fallbackPadding, boolean dimmed, float iconSpacing, Painter icon, IconPosition iconPosition, Boolean underline, String label, int maxLines, Function1 onTextLayout, TextStyle textStyle) {
      this.contentPadding = contentPadding;
      this.fallbackPadding = fallbackPadding;
      this.dimmed = dimmed;
      this.iconSpacing = iconSpacing;
      this.icon = icon;
      this.iconPosition = iconPosition;
      this.underline = underline;
      this.label = label;
      this.maxLines = maxLines;
      this.onTextLayout = onTextLayout;
      this.textStyle = textStyle;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Button");
      // Emits content unless the change flags report no change and the composer allows skipping;
      // in that case the whole group is skipped and the earlier output stays.
      if ((changed & 17) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(186071207, changed, -1, "com.mirarel.nextory.common.compose.material3.ButtonInternal.<anonymous> (ButtonInternal.kt:168)");
         }

         Alignment.Companion alignments = Alignment.Companion;
         Alignment center = alignments.getCenter();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The box centers its children, so the row and the loader share one center.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
         ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
         NoArgFunction boxConstructor = nodes.getConstructor();
         // Nodes can only be emitted with an applier in place; invalidApplier reports a composer
         // without one.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // A new node is created on first composition; on recomposition the existing node is
         // reused in place.
         if (composer.getInserting()) {
            composer.createNode(boxConstructor);
         } else {
            composer.useNode();
         }

         Composer boxUpdater = Updater.constructor_impl(composer);
         Function2 boxSetKeyHash = NodeSetup.applyPolicyAndLocals(nodes, boxUpdater, boxPolicy, boxUpdater, boxLocals);
         // The key hash is written only for a new node or when it differs from the remembered
         // value, which avoids needless node updates.
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            ComposerSteps.updateCompositeKeyHash(boxKeyHash, boxUpdater, boxKeyHash, boxSetKeyHash);
         }

         Updater.set_impl_2(boxUpdater, boxModifier, nodes.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Alignment.Vertical centerVertically = alignments.getCenterVertically();
         PaddingValues padding = this.contentPadding;
         // contentPadding wins when it is set; a null contentPadding falls back to
         // fallbackPadding.
         Modifier paddedModifier = PaddingKt.padding(modifierCompanion, padding == null ? this.fallbackPadding : padding);
         boolean dimmed = this.dimmed;
         // the row stays laid out but invisible while the loader is shown
         Modifier rowModifier = AlphaKt.alpha(paddedModifier, dimmed ? 0.0F : 1.0F);
         // Children are packed from the start and centered vertically, so the icon and label line
         // up on one axis.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
         NoArgFunction rowConstructor = nodes.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowConstructor);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = Updater.constructor_impl(composer);
         Function2 rowSetKeyHash = NodeSetup.applyPolicyAndLocals(nodes, rowUpdater, rowPolicy, rowUpdater, rowLocals);
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            ComposerSteps.updateCompositeKeyHash(rowKeyHash, rowUpdater, rowKeyHash, rowSetKeyHash);
         }

         Updater.set_impl_2(rowUpdater, materializedRowModifier, nodes.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The replace group keeps the slot layout stable whether or not the leading icon is
         // emitted, so toggling the icon does not disturb the label's state.
         composer.startReplaceGroup(1667760729);
         float iconSpacing = this.iconSpacing;
         Painter icon = this.icon;
         IconPosition iconPosition = this.iconPosition;
         // The icon and a fixed-width spacer appear here only when there is an icon and its
         // position is Start.
         if (icon != null && iconPosition == IconPosition.Start) {
            ButtonInternalKt.IconForButton(icon, iconSpacing, composer, 0);
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(modifierCompanion, Dimens.spacerWidth), composer, 6);
         }

         composer.endReplaceGroup();
         int overflow = TextOverflow.Companion.getEllipsis_gIe3tQ8();
         TextAlign.Companion textAligns = TextAlign.Companion;
         // With an icon, the label aligns to the start beside it; without one, it centers in the
         // row.
         int alignValue = icon != null ? textAligns.getStart_e0LSkKk() : textAligns.getCenter_e0LSkKk();
         Boolean notUnderlined = Boolean.FALSE;
         // For example, underline null gives areEqual(null, FALSE) false, so the label is
         // underlined; underline FALSE gives true, so no decoration is applied.
         TextDecoration decoration = !Intrinsics.areEqual(this.underline, notUnderlined) ? TextDecoration.Companion.getUnderline()
               : TextDecoration.Companion.getNone();
         TextAlign alignment = TextAlign.box_impl(alignValue);
         // The label is cut to maxLines with an ellipsis, and onTextLayout is passed to Text as
         // its layout callback.
         TextKt.Text__4IGK_g(
            this.label,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            decoration,
            alignment,
            0L,
            overflow,
            false,
            this.maxLines,
            0,
            this.onTextLayout,
            this.textStyle,
            composer,
            0,
            48,
            21758
         );
         composer.startReplaceGroup(1667782391);
         // Mirrors the leading branch: the spacer comes first so it sits between the label and a
         // trailing icon.
         if (icon != null && iconPosition == IconPosition.End) {
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(modifierCompanion, Dimens.spacerWidth), composer, 6);
            ButtonInternalKt.IconForButton(icon, iconSpacing, composer, 0);
         }

         composer.endReplaceGroup();
         // Closes the row, so the loader below becomes a child of the box and not of the row.
         composer.endNode();
         composer.startReplaceGroup(-1327943977);
         // The loader is emitted after the row, so the box draws it on top of the invisible row at
         // the same center.
         if (dimmed) {
            ButtonInternalKt.LoaderButton(iconSpacing, null, composer, 0);
         }

         // The trace event started above is ended only when this call reports that tracing is
         // active.
         if (ComposerSteps.finishNodeAndCheckTrace(composer)) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
