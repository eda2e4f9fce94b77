package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

/**
 * Bottom-sheet destination content for InvalidLoginCredentialsRoute. It shows the route's message
 * inside a height-capped box and column.
 */
class BottomSheetContent4(
    @JvmField val navController: NavControllerAction
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p1 is the sheet's ColumnScope, p2 the back-stack entry carrying the route arguments, p3 the
     * Composer and p4 the changed flags. None of these are used for skipping, so the body always
     * recomposes.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as ColumnScope
        val backstackEntry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1565407368,
                changed,
                -1,
                "com.mirarel.nextory.navigation.nxBottomSheet.<anonymous> (RouteUtils.kt:176)"
            )
        }
        composer.startReplaceGroup(-1117924240)

        // Cap the sheet height relative to the window height
        val sheetOffset = Dimens3.bottomSheetOffset
        // The window container size is in pixels and is converted to dp with the current density
        // before the dp arithmetic.
        val containerHeight = composer.consume(LocalWindowInfo).containerSize.height
        val containerHeightDp = composer.consume(LocalDensity).run { containerHeight.toDp() }

        // Max height is the window height left below the insets minus bottomSheetOffset. This
        // keeps a visible gap above the sheet even with long content.
        val sheetMaxHeight = ComposeHelpers.subtractDp(
            ComposeOutlines.heightBelowInsets(WindowInsets.Companion, composer, 6, composer, 0, containerHeightDp),
            sheetOffset
        )
        // Only a maximum is set. Short content yields a short sheet.
        val modifierSignIn = SizeKt.`heightIn_VpY3zN4$default`(
            Modifier.Companion, 0.0f, sheetMaxHeight, 1, null
        )

        composer.endReplaceGroup()

        val contentAlignment = Alignment.Companion.TopStart

        val maybeCachedBoxMeasurePolicy =
            BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false)
        val currentCompositeKeyHashCode =
            ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materializeModifier =
            ComposedModifierKt.materializeModifier(composer, modifierSignIn)
        val constructor = ComposeUiNode.Companion.Constructor
        // Emitting a layout node needs a compatible applier; otherwise composition is aborted.
        if (!ApplierChecks.isApplier(composer.applier)) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // The node is created on insert and reused on recomposition.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val composerImpl = Updater.constructor_impl(composer)
        val nodeParams = CommonUtils2.setNodeParams(
            ComposeUiNode.Companion,
            composerImpl,
            maybeCachedBoxMeasurePolicy,
            composerImpl,
            currentCompositionLocalMap
        )
        // The key hash is updated only when inserting or when it has changed.
        if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHashCode) {
            ComposeHelpers.updateAndApply(
                currentCompositeKeyHashCode,
                composerImpl,
                currentCompositeKeyHashCode,
                nodeParams
            )
        }
        Updater.set_impl(
            composerImpl, materializeModifier, ComposeUiNode.Companion.SetModifier
        )
        BoxScopeInstance

        val modifierWidth = Modifier.Companion
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Companion.Start

        val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
            verticalArrangement, horizontalAlignment, composer, 0
        )
        val currentCompositeKeyHashCode2 =
            ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
        val modifierOfferingAuth = ComposedModifierKt.materializeModifier(
            composer, modifierWidth
        )
        val constructor2 = ComposeUiNode.Companion.Constructor

        if (!ApplierChecks.isApplier(composer.applier)) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor2)
        } else {
            composer.useNode()
        }
        val composerColumn = Updater.constructor_impl(composer)
        val nodeParams2 = CommonUtils2.setNodeParams(
            ComposeUiNode.Companion,
            composerColumn,
            columnMeasurePolicy,
            composerColumn,
            currentCompositionLocalMap2
        )
        if (composerColumn.inserting || composerColumn.rememberedValue() != currentCompositeKeyHashCode2) {
            ComposeHelpers.updateAndApply(
                currentCompositeKeyHashCode2,
                composerColumn,
                currentCompositeKeyHashCode2,
                nodeParams2
            )
        }
        Updater.set_impl(
            composerColumn, modifierOfferingAuth, ComposeUiNode.Companion.SetModifier
        )
        ColumnScopeInstance
        composer.startReplaceGroup(-629739585)
        // toRoute decodes the typed route from the entry's arguments. A mismatched destination
        // would fail here, so this lambda must only be registered for
        // InvalidLoginCredentialsRoute.
        BackStackContent.Content(
            backstackEntry.toRoute<InvalidLoginCredentialsRoute>().message,
            navController,
            null,
            composer,
            0
        )
        composer.endReplaceGroup()
        // Two endNode calls close the column and then the box, matching the two startReusableNode
        // calls.
        composer.endNode()
        composer.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        return Unit
    }
}
