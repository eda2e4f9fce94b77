/*
 * Draws a cover area that fills its BoxWithConstraints scope through a multi-measure layout and,
 * when showActions is true, a dismiss button pinned to the top center. A density object,
 * interaction tracker, reset flag, press handler and scale trigger are each remembered once. They
 * are then shared by the measure policy, the remeasure callback, the semantics block and the
 * content lambda. Because the remembered-value reads match slots by position, their order must not
 * change between compositions.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.ComposerKt

class BookCoverLayout(
    val showActions: Boolean,
    val windowSizeClass: WindowSizeClass,
    val onAction: (String) -> Unit,
    val shape: CornerBasedShape,
    val contentDescription: String,
    val highlighted: Boolean
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var changed = changed
        // When the bits under mask 6 are empty, the caller has not reported on scope, so the
        // composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // The body is skipped only when the bits under mask 19 equal 18 and the composer allows
        // skipping: changed = 18 skips, while 20 gives 16 and runs.
        if ((changed and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // This trace section must be closed by the traceEventEnd call at the end of the body.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(
                1332822013,
                changed,
                -1,
                "com.mirarel.nextory.player.player.components.BookCover.<anonymous> (BookCover.kt:64)"
            )
        }
        // Both the constraint height and the screen height are passed to the content lambda on
        // every run.
        val maxHeight = scope.maxHeight
        val screenHeight = composer.consume(LocalConfiguration).screenHeightDp
        var modifier = Modifier.fillMaxSize()
        // Opens the outer group that is closed after MultiMeasureLayout; the inner group at 57
        // opens and closes with nothing in it.
        composer.startReplaceGroup(-1003410150)
        composer.startReplaceGroup(212064437)
        composer.endReplaceGroup()
        val density = composer.consume(LocalDensity)
        // Composer.Empty marks a slot that has nothing in it yet, so the density object is built
        // from the density at that first run only and is kept even if the density changes later.
        var composerValue = composer.rememberedValue()
        if (composerValue === Composer.Empty) {
            composerValue = DensityState(density)
            composer.updateRememberedValue(composerValue)
        }
        val remember = composerValue as DensityState
        var trackerValue = composer.rememberedValue()
        if (trackerValue === Composer.Empty) {
            trackerValue = InteractionTracker()
            composer.updateRememberedValue(trackerValue)
        }
        val tracker = trackerValue as InteractionTracker
        var resetStateValue = composer.rememberedValue()
        if (resetStateValue === Composer.Empty) {
            // This one flag is handed both to the measure policy and to the remeasure callback, so
            // both read and write the same state.
            resetStateValue = mutableStateOf(false)
            composer.updateRememberedValue(resetStateValue)
        }
        val resetState = resetStateValue as MutableState<Boolean>
        var handlerValue = composer.rememberedValue()
        if (handlerValue === Composer.Empty) {
            handlerValue = PressHandler(tracker)
            composer.updateRememberedValue(handlerValue)
        }
        val handler = handlerValue as PressHandler
        var scaleValue = composer.rememberedValue()
        if (scaleValue === Composer.Empty) {
            // Under neverEqualPolicy every assignment, even of the same Unit, notifies readers, so
            // writing to this state forces whatever reads it to run again.
            scaleValue = mutableStateOf(Unit, neverEqualPolicy())
            composer.updateRememberedValue(scaleValue)
        }
        val scale = scaleValue as MutableState<Unit>
        val captureMode = 257
        // captureMode is a constant, so the policy is rebuilt only when the remembered density
        // object instance differs from the last run.
        val composerValue2 = composer.changedInstance(remember) or composer.changed(captureMode)
        var policyValue = composer.rememberedValue()
        if (composerValue2 || policyValue === Composer.Empty) {
            policyValue = LayoutMeasurePolicy(scale, remember, handler, resetState, 2)
            composer.updateRememberedValue(policyValue)
        }
        val availableSpace = policyValue as MeasurePolicy
        var remeasureValue = composer.rememberedValue()
        if (remeasureValue === Composer.Empty) {
            // Unlike the policy, this callback has no change check and keeps the reset flag and
            // handler from the first composition.
            remeasureValue = RemeasureRequest(resetState, handler, 2)
            composer.updateRememberedValue(remeasureValue)
        }
        val remember5 = remeasureValue as () -> Unit
        // The semantics block is rebuilt on the same condition as the policy, a new density object
        // instance.
        val semanticsChanged = composer.changedInstance(remember)
        var semanticsBlock = composer.rememberedValue()
        if (semanticsChanged || semanticsBlock === Composer.Empty) {
            semanticsBlock = MeasurerSemantics(remember, 2)
            composer.updateRememberedValue(semanticsBlock)
        }
        modifier = modifier.semantics(properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
        // The lambda is built with the current field values on each run, so changes to
        // windowSizeClass, shape or the text reach the content.
        val composableLambdaWithReceiver = ComposableLambdaKt.rememberComposableLambda(
            1200550679,
            true,
            ConstraintCardContent(
                scale,
                tracker,
                remember5,
                windowSizeClass,
                shape,
                screenHeight,
                maxHeight,
                contentDescription,
                showActions,
                highlighted,
                onAction
            ),
            composer,
            54
        )
        // The modifier here already carries fillMaxSize and the semantics block; the remembered
        // policy measures the content lambda's children.
        LayoutKt.MultiMeasureLayout(
            modifier,
            composableLambdaWithReceiver,
            availableSpace,
            composer,
            48,
            0
        )
        composer.endReplaceGroup()
        if (showActions) {
            // Large is chosen when DimensionsUtil.isLarge reports true for the window size class;
            // otherwise Small is used.
            val side =
                if (DimensionsUtil.isLarge(windowSizeClass)) DismissButtonSize.Large else DismissButtonSize.Small
            composer.startReplaceGroup(5004770)
            val factory = onAction
            // The dismiss callback is rebuilt only when onAction changes, so a stable onAction
            // keeps the same callback instance.
            val changedForFactory = composer.changed(factory)
            var dismissFactory = composer.rememberedValue()
            if (changedForFactory || dismissFactory === Composer.Empty) {
                val newFactory = CallbackAction(factory, 5)
                composer.updateRememberedValue(newFactory)
                dismissFactory = newFactory
            }
            val dismiss = dismissFactory as () -> Unit
            composer.endReplaceGroup()
            // align needs the box scope as receiver, hence with(scope); the button is then shifted
            // down by coverOffset.
            val iconModifier = with(scope) { Modifier.align(Alignment.TopCenter) }
                .offset(0.dp, BookCoverComponents.coverOffset)
            DismissButton(dismiss, iconModifier, side, composer, 0)
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd()
        }
    }
}
