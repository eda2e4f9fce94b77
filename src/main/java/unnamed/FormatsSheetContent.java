/*
 * Composable content lambda for the formats sheet. It lays out a padded column with a header built
 * from the state's cover and title. Below the header comes one button for the audio format and one
 * for the text format, each shown only when its access value is non-null, and, only in DOWNLOAD
 * mode, one action button per extra download. Labels, icons and progress text come from
 * FormatsBottomSheetKt helpers. Format buttons get callback and onDismiss directly, while extra
 * buttons reach callback through a remembered DispatchLambda. Each optional block sits in its own
 * replace group, so the composer's slots stay aligned as buttons appear or vanish.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.internal.Intrinsics;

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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.bookcard.formats.navigation.Mode;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class FormatsSheetContent implements Function4 {
  public final FormatsViewState state;
  public final Function3 callback;
  public final Function1 onDismiss;

  public FormatsSheetContent(
      FormatsViewState formatsViewState,
      Function3 callback,
      Function1 onDismiss
  ) {
    this.state = formatsViewState;
    this.callback = callback;
    this.onDismiss = onDismiss;
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3, Object p4) {
    BoxScope scope = (BoxScope) p1;
    PaddingValues contentPadding = (PaddingValues) p2;
    Composer $composer = (Composer) p3;
    // p4 carries the caller's change bits as a boxed Number.
    int $changed = ((Number) p4).intValue() | 0;

    // When the caller left both padding bits clear, the composer is asked: 0b00100000 marks
    // contentPadding as changed, 0b00010000 as unchanged.
    if (($changed & 0b00110000) == 0) {
      $changed |= $composer.changed(contentPadding) ? 0b00100000 : 0b00010000;
    }

    // Skips only when bits 0b00010000 and 0b10000000 are set, bit 0b1 is clear and the composer
    // allows skipping. Example: p4 = 0 with unchanged padding gives 0b00010000, and 0b00010000 &
    // 0b10010001 is not 0b10010000, so the body still runs.
    if (($changed & 0b10010001) == 0b10010000 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1946678466, $changed, -1, "com.mirarel.nextory.bookcard.formats.FormatsBottomSheet.<anonymous> (FormatsBottomSheet.kt:94)");
      }

      // The padding from p2 goes on the column itself, so every row below sits inside it.
      Modifier contentModifier = PaddingKt.padding(Modifier.Companion, contentPadding);
      Alignment.Horizontal start = Alignment.Companion.getStart();
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, $composer, 0);
      int hashCode = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap currentLocals = $composer.getCurrentCompositionLocalMap();
      Modifier paddedModifier = ComposedModifierKt.materializeModifier($composer, contentModifier);

      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0 nodeFactory = nodeCompanion.getConstructor();
      // Fails through invalidApplier when the composer has no applier, before any node work
      // starts.
      if ($composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      // A new layout node is created on first composition; later passes reuse the existing node.
      if ($composer.getInserting()) {
        $composer.createNode(nodeFactory);
      } else {
        $composer.useNode();
      }

      Composer menuComposer = $composer;
      Function2 nodeUpdater = CommonUtils2.setNodeParams(nodeCompanion, menuComposer, measurePolicy, menuComposer, currentLocals);
      // The key hash is written to the node only on first insertion or when it differs from the
      // remembered value, so unchanged passes skip the update.
      if (menuComposer.getInserting() || !Intrinsics.areEqual(menuComposer.rememberedValue(), hashCode)) {
        ComposeHelpers.updateAndApply(hashCode, menuComposer, hashCode, nodeUpdater);
      }

      ComposeJvm.set_impl_2(menuComposer, paddedModifier, nodeCompanion.getSetModifier());

      // The header is emitted first, above every button, from state.coverUrl and state.title.
      BottomSheetHeaderKt.BottomSheetHeader(ColumnScopeInstance.INSTANCE, state.coverUrl, state.title, null, $composer, 6, 4);

      Mode mode = state.mode;

      // In OPEN mode only open access counts; otherwise a format already downloaded stays enabled
      // even when canDownload is false. Example: DOWNLOAD mode with status DOWNLOADED gives true
      // without consulting access.
      boolean isAudioEnabled;
      if (mode == Mode.OPEN) {
        isAudioEnabled = FormatAccessRules.canOpen(state.audioFormatAccess);
      } else {
        isAudioEnabled = state.audioDownloadInfo.status == DownloadStatus.DOWNLOADED || FormatAccessRules.canDownload(state.audioFormatAccess);
      }

      boolean isEbookEnabled;
      if (mode == Mode.OPEN) {
        isEbookEnabled = FormatAccessRules.canOpen(state.textFormatAccess);
      } else {
        isEbookEnabled = state.textDownloadInfo.status == DownloadStatus.DOWNLOADED || FormatAccessRules.canDownload(state.textFormatAccess);
      }

      // Each optional block is wrapped in a replace group, so adding or dropping a button does not
      // shift the slots of the blocks after it.
      $composer.startReplaceGroup(1211968366);
      // A null access hides the audio button entirely; isAudioEnabled matters only when the button
      // is shown.
      if (state.audioFormatAccess != null) {
        // true selects the audio variant of label and icon; the text block below passes false.
        int actionTextRes = FormatsBottomSheetKt.getButtonLabel(mode, state.audioDownloadInfo, true, state.isMagazineProduct);
        int iconRes = FormatsBottomSheetKt.getButtonIcon(mode, state.audioFormatAccess, state.audioDownloadInfo, true);
        String progressText = FormatsBottomSheetKt.getProgressText(mode, state.audioDownloadInfo);

        // The test tag lets UI tests find this button; the text button uses its own tag.
        FormatsBottomSheetKt.FormatButton(StringResources_androidKt.stringResource(actionTextRes, $composer, 0), progressText,
            PainterResources_androidKt.painterResource(iconRes, $composer, 0),
            isAudioEnabled,
            state.audioDownloadInfo,
            state.audioFormatAccess,
            state.mode,
            callback,
            onDismiss,
            TestTagKt.testTag(Modifier.Companion, "AudioFormatDownloadButton"),
            $composer, 0);
      }

      $composer.endReplaceGroup();

      $composer.startReplaceGroup(1212015586);
      if (state.textFormatAccess != null) {
        int actionTextRes = FormatsBottomSheetKt.getButtonLabel(mode, state.textDownloadInfo, false, state.isMagazineProduct);
        int iconRes = FormatsBottomSheetKt.getButtonIcon(mode, state.textFormatAccess, state.textDownloadInfo, false);
        String progressText = FormatsBottomSheetKt.getProgressText(mode, state.textDownloadInfo);

        FormatsBottomSheetKt.FormatButton(StringResources_androidKt.stringResource(actionTextRes, $composer, 0),
            progressText,
            PainterResources_androidKt.painterResource(iconRes, $composer, 0),
            isEbookEnabled,
            state.textDownloadInfo,
            state.textFormatAccess,
            state.mode,
            callback,
            onDismiss,
            TestTagKt.testTag(Modifier.Companion, "EbookFormatDownloadButton"),
            $composer, 0);
      }

      $composer.endReplaceGroup();

      $composer.startReplaceGroup(1212062635);

      // Extra downloads are listed only in DOWNLOAD mode; in OPEN mode the loop is skipped but the
      // group opened above is still closed below.
      if (mode == Mode.DOWNLOAD) {

        for (DownloadInfo downloadInfo : (List<DownloadInfo>) state.otherDownloadsInfo) {
          Color contentColor = null;

          // A downloaded entry gets the boxed unspecified color as its content color; any other
          // entry passes null.
          if (downloadInfo.status == DownloadStatus.DOWNLOADED) {
            contentColor = ComposeJvm.Color_box_impl(ComposeJvm.unspecifiedColor());
          }

          int actionTextRes = FormatsBottomSheetKt.getButtonLabel(mode, downloadInfo, false, false);
          // Extra entries pass null for access and false for both flags.
          int iconRes = FormatsBottomSheetKt.getButtonIcon(mode, null, downloadInfo, false);
          String progressText = FormatsBottomSheetKt.getProgressText(mode, downloadInfo);


          Function0 onClick;
          String buttonText = StringResources_androidKt.stringResource(actionTextRes, $composer, 0);
          Painter iconPainter = PainterResources_androidKt.painterResource(iconRes, $composer, 0);
          // The click lambda is remembered per entry and rebuilt only when this downloadInfo or
          // callback changes, or on first composition while the slot is still empty.
          $composer.startReplaceGroup(-1633490746);
          boolean changed = $composer.changed(downloadInfo) | $composer.changed(callback);
          Object remembered = $composer.rememberedValue();
          if (changed || remembered == Composer.Companion.getEmpty()) {
            // Captures this entry and callback so the click reaches callback with the right
            // download.
            remembered = new DispatchLambda(25, downloadInfo, callback);
            $composer.updateRememberedValue(remembered);
          }
          onClick = (Function0) remembered;
          $composer.endReplaceGroup();
          // Extra buttons are always passed true for enabled, unlike the format buttons above.
          ComposeJvm.actionButton(buttonText, iconPainter, true, onClick, null, progressText, contentColor, $composer, 0x180, 0x10);

        }
      }

      // Also closes the replace group opened above.
      if (ComposeHelpers.endReplaceGroupAndNode($composer)) {
        // Ends the trace event begun above when the helper returns true.
        ComposerKt.traceEventEnd();
      }
    }

    // Returns Unit on both the skip path and the draw path.
    return kotlin.Unit.INSTANCE;
  }
}
