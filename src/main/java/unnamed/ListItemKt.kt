package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.mirarel.nextory.R

fun ListItem(
    label: String,
    modifier: Modifier,
    secondary: String?,
    singleLine: Boolean,
    secondarySingleLine: Boolean,
    trailingContent: ((Composer, Int) -> Unit)?,
    leadingContent: ((Composer, Int) -> Unit)?,
    horizontalPadding: Float,
    verticalPadding: Float,
    enabled: Boolean,
    color: Long,
    onClick: (() -> Unit)?,
    testTag: String?,
    labelStyle: TextStyle,
    onTextLayout: Function1<TextLayoutResult, Unit>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int
) {
    var modifier = modifier
    var secondarySingleLine = secondarySingleLine
    var singleLine = singleLine
    var enabled = enabled
    var verticalPadding = verticalPadding
    var color = color
    var labelStyle = labelStyle
    var onClick = onClick
    var testTag = testTag
    var onTextLayout = onTextLayout
    var trailingContent = trailingContent
    var leadingContent = leadingContent
    var secondary = secondary

    val composer1 = composer.startRestartGroup(216954516)
    // Compose change-tracking flags, one bit group per parameter
    var changed2 = changed
    if (changed and 6 == 0) {
        changed2 = changed or (if (composer1.changed(label)) 4 else 2)
    }
    val modifierMask = default and 2
    if (modifierMask != 0) {
        changed2 = changed2 or 0x30
    } else if (changed and 0x30 == 0) {
        changed2 = changed2 or (if (composer1.changed(modifier)) 32 else 16)
    }
    val secondaryMask = default and 4
    if (secondaryMask != 0) {
        changed2 = changed2 or 0x180
    } else if (changed and 0x180 == 0) {
        changed2 = changed2 or (if (composer1.changed(secondary)) 256 else 128)
    }
    val singleLineMask = default and 8
    if (singleLineMask != 0) {
        changed2 = changed2 or 0xc00
    } else if (changed and 0xc00 == 0) {
        changed2 = changed2 or (if (composer1.changed(singleLine)) 2048 else 1024)
    }
    val secondarySingleLineMask = default and 0x10
    if (secondarySingleLineMask != 0) {
        changed2 = changed2 or 0x6000
    } else if (changed and 0x6000 == 0) {
        changed2 = changed2 or (if (composer1.changed(secondarySingleLine)) 16384 else 8192)
    }
    val trailingMask = default and 0x20
    if (trailingMask != 0) {
        changed2 = changed2 or 0x30000
    } else if (changed and 0x30000 == 0) {
        changed2 = changed2 or (if (composer1.changedInstance(trailingContent)) 131072 else 65536)
    }
    val leadingMask = default and 0x40
    if (leadingMask != 0) {
        changed2 = changed2 or 0x180000
    } else if (changed and 0x180000 == 0) {
        changed2 = changed2 or (if (composer1.changedInstance(leadingContent)) 1048576 else 524288)
    }
    if (changed and 0xc00000 == 0) {
        changed2 = changed2 or (if (composer1.changed(horizontalPadding)) 8388608 else 4194304)
    }
    val verticalMask = default and 0x100
    if (verticalMask != 0) {
        changed2 = changed2 or 0x6000000
    } else if (changed and 0x6000000 == 0) {
        changed2 = changed2 or (if (composer1.changed(verticalPadding)) 67108864 else 33554432)
    }
    val enabledMask = default and 0x200
    if (enabledMask != 0) {
        changed2 = changed2 or 0x30000000
    } else if (changed and 0x30000000 == 0) {
        changed2 = changed2 or (if (composer1.changed(enabled)) 536870912 else 268435456)
    }
    var changed4: Int
    if (changed1 and 6 == 0) {
        // The color group is marked changed only when a color is passed and differs. A defaulted
        // color is computed inside the body, so it is never compared here.
        changed4 = changed1 or (if (default and 0x400 != 0 || !composer1.changed(color)) 2 else 4)
    } else {
        changed4 = changed1
    }
    val onClickMask = default and 0x800
    if (onClickMask != 0) {
        changed4 = changed4 or 0x30
    } else if (changed1 and 0x30 == 0) {
        changed4 = changed4 or (if (composer1.changedInstance(onClick)) 32 else 16)
    }
    val testTagMask = default and 0x1000
    if (testTagMask != 0) {
        changed4 = changed4 or 0x180
    } else if (changed1 and 0x180 == 0) {
        changed4 = changed4 or (if (composer1.changed(testTag)) 256 else 128)
    }
    if (changed1 and 0xc00 == 0) {
        // The label style group works the same way as color. A defaulted style is resolved from
        // the theme below, so its group is cleared afterwards.
        changed4 = changed4 or (if (default and 0x2000 == 0 && composer1.changed(labelStyle)) 2048 else 1024)
    }
    val onTextLayoutMask = default and 0x4000
    if (onTextLayoutMask != 0) {
        changed4 = changed4 or 0x6000
    } else if (changed1 and 0x6000 == 0) {
        changed4 = changed4 or (if (!composer1.changedInstance(onTextLayout)) 8192 else 16384)
    }

    // Each parameter owns a bit group; the value 0b01 in every low bit means "unchanged and
    // stable". All groups of both masks must report that, and the composer must allow skipping,
    // before the whole body is skipped and the last layout reused.
    if (changed2 and 0x12492493 == 306783378 && changed4 and 0x2493 == 9362 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        composer1.startDefaults()
        // Bit 0 of changed means this is a recomposition whose defaults are still valid. Default
        // expressions are skipped then, and the groups of the computed defaults are cleared so
        // they are not taken as stable.
        if (changed and 1 != 0 && !composer1.defaultsInvalid) {
            composer1.skipToGroupEnd()
            if (default and 0x400 != 0) {
                changed4 = changed4 and 0xe.inv()
            }
            if (default and 0x2000 != 0) {
                changed4 = changed4 and 0x1c00.inv()
            }
        } else {
            if (modifierMask != 0) {
                modifier = Modifier
            }
            if (secondaryMask != 0) {
                secondary = null
            }
            if (singleLineMask != 0) {
                singleLine = true
            }
            if (secondarySingleLineMask != 0) {
                secondarySingleLine = true
            }
            if (trailingMask != 0) {
                trailingContent = null
            }
            if (leadingMask != 0) {
                leadingContent = null
            }
            if (verticalMask != 0) {
                verticalPadding = Dimens3.VerticalPadding
            }
            if (enabledMask != 0) {
                enabled = true
            }
            if (default and 0x400 != 0) {
                // The default color depends on enabled, so enabled must already hold its final
                // value here; its change bits are shifted into the slot the resolver expects.
                color = ContentColors.resolveColor(
                    MaterialTheme.colorScheme(composer1).onBackground, enabled, composer1, changed2 shr 24 and 0x70
                )
                changed4 = changed4 and 0xe.inv()
            }
            if (onClickMask != 0) {
                onClick = null
            }
            if (testTagMask != 0) {
                // A missing test tag becomes an empty string rather than null before it is handed
                // to the tag modifier.
                testTag = ""
            }
            if (default and 0x2000 != 0) {
                ThemeProvider.applyTheme(MaterialTheme)
                labelStyle = AppTypography.listItemStyle
                changed4 = changed4 and 0x1c00.inv()
            }
            if (onTextLayoutMask != 0) {
                onTextLayout = null
            }
        }
        composer1.endDefaults()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(216954516, changed2, changed4,
                "com.mirarel.nextory.common.compose.material3.ListItem (ListItem.kt:54)")
        }
        composer1.startReplaceGroup(1849434622)
        // The remembered flag lives for the lifetime of this call site. It is created once and is
        // never reset from false, even if the secondary text is removed later.
        var o = composer1.rememberedValue()
        if (o == Composer.Empty) {
            o = mutableStateOf(false)
            composer1.updateRememberedValue(o)
        }
        // Set from the secondary text's layout callback; selects top alignment of the row
        val state = o as MutableState<Boolean>
        composer1.endReplaceGroup()
        val modifier2 = modifier.fillMaxWidth()
        var modifier3: Modifier? = modifier2
        // The clickable is applied only when onClick is given. Without onClick the row has no
        // click semantics, and enabled then has no effect on input.
        if (onClick != null) {
            modifier3 = modifier2.clickable(enabled = enabled, onClick = onClick!!)
        }
        // Padding is applied after clickable, so the ripple and touch target cover the padded area
        // too.
        val modifier4 = modifier3!!.padding(horizontal = Dp(horizontalPadding), vertical = Dp(verticalPadding))
        val vertical: Alignment.Vertical =
            if (state.value) Alignment.Top else Alignment.CenterVertically
        val arrangement = Arrangement
        val policy = RowKt.rowMeasurePolicy(arrangement.spacedBy(Dp(Dimens3.Spacing)), vertical, composer1, 6)
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
        val currentCompositionLocalMap = composer1.currentCompositionLocalMap
        val modifier5 = ComposedModifierKt.materializeModifier(composer1, modifier4)
        val constructor = ComposeUiNode.Constructor
        if (!NullChecks.isNotNull(composer1.applier)) {
            ComposablesKt.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(constructor)
        } else {
            composer1.useNode()
        }
        val composer2 = Updater.constructor_impl(composer1)
        val setParams = ComposeNodeHelper.setNodeParams(ComposeUiNode, composer2, policy, composer2, currentCompositionLocalMap)
        if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash) {
            ChildrenUpdater.updateAndApply(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setParams)
        }
        Updater.set_impl_2(composer2, modifier5, ComposeUiNode.SetModifier)
        val instance = RowScopeInstance
        composer1.startReplaceGroup(1486548288)
        if (leadingContent != null) {
            leadingContent!!.invoke(composer1, changed2 shr 18 and 0xe)
        }
        composer1.endReplaceGroup()
        // The text column takes all width left after the leading and trailing content. Because
        // fill is false, a short text does not push the trailing content away.
        val modifier6 = RowWeightModifier.weight(instance, Modifier, 1.0f, false)
        val policy1 = ColumnKt.columnMeasurePolicy(arrangement.Top, Alignment.Start, composer1, 0)
        val currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
        val currentCompositionLocalMap1 = composer1.currentCompositionLocalMap
        val modifier7 = ComposedModifierKt.materializeModifier(composer1, modifier6)
        val constructor1 = ComposeUiNode.Constructor
        if (!NullChecks.isNotNull(composer1.applier)) {
            ComposablesKt.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(constructor1)
        } else {
            composer1.useNode()
        }
        val composer3 = Updater.constructor_impl(composer1)
        val setParams1 = ComposeNodeHelper.setNodeParams(ComposeUiNode, composer3, policy1, composer3, currentCompositionLocalMap1)
        if (composer3.inserting || composer3.rememberedValue() != currentCompositeKeyHash1) {
            ChildrenUpdater.updateAndApply(currentCompositeKeyHash1, composer3, currentCompositeKeyHash1, setParams1)
        }
        Updater.set_impl_2(composer3, modifier7, ComposeUiNode.SetModifier)
        val instance1 = ColumnScopeInstance
        val ellipsis = TextOverflow.Ellipsis
        // The label is limited to one line, or two when singleLine is false, and the overflow ends
        // in an ellipsis.
        val maxLines = if (singleLine) 1 else 2
        val modifier8 = TagModifiers.modifierWithTag(Modifier, testTag)
        // The color and style change bits are moved from the second mask into the slots the Text
        // call expects. The secondary Text reuses the color bits.
        val i22 = changed4 shl 6 and 0x380
        Text(
            label, modifier8, color, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, maxLines,
            0, onTextLayout, labelStyle, composer1, changed2 and 0xe or i22,
            (changed4 shl 3 and 0x70000) or 0x30 or (changed4 shl 9 and 0x380000), 22520
        )
        composer1.startReplaceGroup(-966187234)
        if (secondary != null) {
            ThemeProvider.applyTheme(MaterialTheme)
            val secondaryStyle = AppTypography.listItemSecondaryStyle
            // The secondary text may use up to three lines when not single line, one more than the
            // label.
            val maxLines1 = if (secondarySingleLine) 1 else 3
            val ellipsis1 = TextOverflow.Ellipsis
            // The tag is built from the secondary text itself. A secondary of "Foo" is tagged
            // "ListItem_Foo", so two items with the same secondary text share a tag.
            val modifier9 = TagModifiers.modifierWithTag(Modifier, "ListItem_".plus(secondary!!))
            composer1.startReplaceGroup(5004770)
            var o2 = composer1.rememberedValue()
            if (o2 == Composer.Empty) {
                // The setter is remembered once, so the same callback instance is passed on every
                // recomposition and does not cause Text to recompose.
                o2 = StateValueSetter(state, 6)
                composer1.updateRememberedValue(o2)
            }
            val onTextLayout1 = o2 as Function1<TextLayoutResult, Unit>
            composer1.endReplaceGroup()
            Text(
                secondary!!, modifier9, color, 0L, null, null, null, 0L, null, null, 0L, ellipsis1,
                false, maxLines1, 0, onTextLayout1, secondaryStyle, composer1, changed2 shr 6 and 0xe or i22,
                196656, 22520
            )
        }
        composer1.endReplaceGroup()
        composer1.endNode()
        composer1.startReplaceGroup(1486578528)
        if (trailingContent != null) {
            trailingContent!!.invoke(composer1, changed2 shr 15 and 0xe)
        }
        // This closes the trailing group and the row node in one call; the trace ends only when
        // the helper reports one is running.
        if (ChildrenUpdater.endReplaceGroupAndNode(composer1)) {
            ComposerKt.traceEventEnd()
        }
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the original parameters and masks, not the resolved defaults, so
        // defaults are recomputed on restart.
        scope.updateScope(
            ListItemUpdateScope(
                label, modifier, secondary, singleLine, secondarySingleLine, trailingContent, leadingContent,
                horizontalPadding, verticalPadding, enabled, color, onClick, testTag, labelStyle,
                onTextLayout, changed, changed1, default
            )
        )
    }
}

fun ListItemArrow(
    modifier: Modifier.Companion,
    text: String?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val composer1 = composer.startRestartGroup(424941637)
    // The modifier slot is always marked static, because only Modifier.Companion is accepted.
    var changed2 = changed or 6
    val textMask = changed1 and 2
    var text = text
    if (textMask != 0) {
        // When text is defaulted, its slot is marked static together with the modifier slot.
        changed2 = changed or 0x36
    } else if (changed and 0x30 == 0) {
        changed2 = changed2 or (if (composer1.changed(text)) 32 else 16)
    }
    val modifier1: Modifier.Companion
    // The body is skipped only when text is unchanged and the composer allows skipping.
    if (changed2 and 0x13 == 18 && composer1.skipping) {
        composer1.skipToGroupEnd()
        modifier1 = modifier
    } else {
        // The received modifier is replaced by the empty Modifier, so the caller's value has no
        // effect on layout.
        modifier1 = Modifier
        if (textMask != 0) {
            text = null
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(424941637, changed2, -1,
                "com.mirarel.nextory.common.compose.material3.ListItemArrow (ListItem.kt:103)")
        }
        val centerVertically = Alignment.CenterVertically
        val policy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer1, 48)
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
        val currentCompositionLocalMap = composer1.currentCompositionLocalMap
        val modifier = ComposedModifierKt.materializeModifier(composer1, modifier1)
        val constructor = ComposeUiNode.Constructor
        if (composer1.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(constructor)
        } else {
            composer1.useNode()
        }
        val composer2 = Updater.constructor_impl(composer1)
        val setParams = ComposeNodeHelper.setNodeParams(ComposeUiNode, composer2, policy, composer2, currentCompositionLocalMap)
        if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash) {
            ChildrenUpdater.updateAndApply(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setParams)
        }
        Updater.set_impl_2(composer2, modifier, ComposeUiNode.SetModifier)
        val instance = RowScopeInstance
        composer1.startReplaceGroup(8706133)
        if (text != null) {
            val ellipsis = TextOverflow.Ellipsis
            val onBackground = MaterialTheme.colorScheme(composer1).onBackground
            val fontFamily: FontFamily = ThemeProvider.fontFamily
            // The text always keeps to one line with an ellipsis before the arrow icon; it is
            // omitted entirely when null.
            Text(
                text!!, null, onBackground, 0L, null, null, null, 0L, null, null, 0L,
                ellipsis, false, 1, 0, null, AppTypography.listItemArrowStyle, composer1, 0, 3120, 55290
            )
        }
        composer1.endReplaceGroup()
        // The arrow has no content description, so accessibility services get no label from it.
        Icon(
            painterResource(R.drawable.ic_arrow_right_24, composer1, 0),
            null, null,
            MaterialTheme.colorScheme(composer1).onPrimary,
            composer1, 48, 4
        )
        composer1.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ListItemArrowUpdateScope(modifier1, text, changed, changed1))
    }
}

fun ListItemIcon(
    painter: Painter,
    modifier: Modifier.Companion,
    enabled: Boolean,
    color: Color?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val composer1 = composer.startRestartGroup(-1244057614)
    var changed2: Int = if (changed and 6 == 0) {
        (if (composer1.changedInstance(painter)) 4 else 2) or changed
    } else {
        changed
    }
    // The modifier and enabled slots are always marked static; neither takes part in the skip
    // check.
    changed2 = changed2 or 0x1b0
    val colorMask = changed1 and 8
    if (colorMask != 0) {
        changed2 = changed2 or 0xdb0
    } else if (changed and 0xc00 == 0) {
        changed2 = changed2 or (if (composer1.changed(color)) 2048 else 1024)
    }
    val modifier1: Modifier.Companion
    var color = color
    var enabled = enabled
    if (changed2 and 0x493 == 1170 && composer1.skipping) {
        composer1.skipToGroupEnd()
        modifier1 = modifier
    } else {
        modifier1 = Modifier
        if (colorMask != 0) {
            color = null
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1244057614, changed2, -1,
                "com.mirarel.nextory.common.compose.material3.ListItemIcon (ListItem.kt:131)")
        }
        composer1.startReplaceGroup(-1538450319)
        // Without an explicit color, the tint comes from onBackground resolved as enabled,
        // whatever value enabled was given.
        val resolved: Long = if (color == null)
            ContentColors.resolveColor(MaterialTheme.colorScheme(composer1).onBackground, true, composer1, changed2 shr 3 and 0x70)
        else
            color!!.value.toLong()
        composer1.endReplaceGroup()
        Icon(painter, null, modifier1, resolved, composer1, (changed2 and 0xe) or 0x30 or (changed2 shl 3 and 0x380), 0)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        // Enabled is reset to true before the restart lambda is built, so later restarts ignore
        // the caller's value.
        enabled = true
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        // The trailing zero replaces the default mask. Color is therefore passed on as it was
        // resolved above instead of being defaulted again.
        scope.updateScope(ListItemIconUpdateScope(painter, modifier1, enabled, color, changed, changed1, 0))
    }
}
