/*
 * Renders one row of a lazy list in Compose, with mode choosing what each element is and how extra
 * and callback are cast: 0 gives audio file rows, 1 gives chapter or bookmark rows, 2 gives
 * ongoing product grid cells, 3 gives person rows with a divider, 4 gives chips inside a column
 * layout node, and any other value gives theme collection items. invoke first merges the change
 * flags for scope and index and skips the row when the composer allows it. Otherwise it opens one
 * replace group per branch and closes it before ending any trace. Click handlers are remembered in
 * the composition and rebuilt only when their inputs change. Because items, extra and callback are
 * untyped, each mode needs the caller to pass the matching types, and any mismatch fails with a
 * ClassCastException.
 */
package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * items is read at the index the lazy list passes in, so that index must be within bounds, and the
 * meaning of extra and callback depends entirely on mode.
 */
class LazyItemsContent(
    private val items: List<Any>,
    private val extra: Any?,
    private val callback: Any?,
    private val mode: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * Builds the person-row variant (mode 3), whose PaddingValues extra pads both the row and its
     * divider.
     */
    constructor(items: List<Any>, callback: Function1<in String, Unit>, extra: PaddingValues) : this(items, extra, callback, 3)

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        // The properties are read once into locals, and every branch uses these copies.
        val callback = callback
        val items = items
        val extra = extra
        // Change flags for the scope and index parameters
        var dirty = flags
        // When bits 0x6 are zero the caller gave no change state for scope, so the composer is
        // asked and the result is recorded as 4 for changed or 2 for unchanged.
        if ((flags and 6) == 0) {
            dirty = flags or (if (composer.changed(scope)) 4 else 2)
        }
        // The index gets the same treatment in bits 0x30, with 32 meaning changed and 16 meaning
        // unchanged.
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The mask 0x93 takes the force bit and the low bit of each three-bit slot. The result
        // equals 146 (2 + 16 + 128) only when scope and index are known to be unchanged, and only
        // then may shouldExecute skip. Skipping keeps the row's previous output in place.
        if (!composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }
        when (mode) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-632812321, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                }
                // Mode 0 needs each element to be an AudioFile.
                val item = items[index] as AudioFile
                composer.startReplaceGroup(-631149177)
                val key = AudioFileMapper.keyOf(item)
                // A row is active only when extra is a non-null string equal to the item's key, so
                // a null extra leaves every row inactive.
                val activeKey = extra as String?
                val isActive = activeKey != null && key == activeKey
                AudioFileListItem(
                    item = item,
                    isActive = isActive,
                    onClick = callback as Function1<in String, Unit>,
                    composer = composer,
                    flags = 0
                )
                composer.endReplaceGroup()
            }
            1 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-632812321, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                }
                // Mode 1 elements must be ChapterItem or Bookmark2. Any other ListEntry throws
                // through noBranchMatched.
                val entry = items[index] as ListEntry
                composer.startReplaceGroup(1746128385)
                when (entry) {
                    is ChapterItem -> {
                        composer.startReplaceGroup(1746167723)
                        // Chapter rows use neither extra nor callback.
                        ChapterListItem(
                            item = entry,
                            composer = composer,
                            flags = 0
                        )
                        composer.endReplaceGroup()
                    }
                    is Bookmark2 -> {
                        composer.startReplaceGroup(1746281710)
                        // Padding is applied at bottom, end and start but not at the top.
                        val itemModifier = Modifier.padding(
                            bottom = Dimens2.itemPadding,
                            end = Dimens2.itemPadding,
                            start = Dimens2.itemPadding
                        )
                        // In mode 1, extra is cast to a seek handler only inside the bookmark
                        // branch, so lists that hold only chapters never need it.
                        val seekHandler = extra as Function2<in String, in Long, Boolean>
                        val clickHandler = callback as Function1<in String, Unit>
                        BookmarkListItem(
                            item = entry,
                            onSaveTime = seekHandler,
                            onClick = clickHandler,
                            modifier = itemModifier,
                            composer = composer,
                            flags = 0
                        )
                        composer.endReplaceGroup()
                    }
                    else -> throw ComposeHelpers.noBranchMatched(composer, 56326722)
                }
                composer.endReplaceGroup()
            }
            2 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1091073711, dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
                }
                val product = items[index] as LibraryProduct
                composer.startReplaceGroup(-391428424)
                // The tag carries the list index, so the element at index 3 is tagged
                // "OngoingItem_3".
                val itemModifier = Modifier.testTag(
                    "OngoingItem_$index"
                )
                composer.startReplaceGroup(-1224400529)
                // In mode 2, extra is the toggle handler and callback is the OngoingViewState.
                val toggleHandler = extra as Function3<Int, Boolean, Composer, Unit>
                val changed = composer.changed(toggleHandler) or composer.changedInstance(product)
                val stateHolder = callback as OngoingViewState
                // Index change is resolved from the flags. Bits 32 force a rebuild, bits 16 (known
                // same) skip the check, and bits 0 (unknown) ask composer.changed(index).
                val invalid = changed or composer.changedInstance(stateHolder) or
                    ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (dirty and 0x30) == 32)
                // rememberedValue returns Composer.Empty on first composition, so the handler is
                // always created at least once.
                var handler = composer.rememberedValue()
                if (invalid || handler === Composer.Empty) {
                    handler = SelectionHandler(
                        toggleHandler = toggleHandler,
                        product = product,
                        stateHolder = stateHolder,
                        index = index
                    )
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceGroup()
                // The remembered handler is passed in, so the grid item gets the same instance
                // until one of its inputs changes.
                OngoingProductGridItemKids(
                    product = product,
                    selectionHandler = handler as () -> Unit,
                    modifier = itemModifier,
                    composer = composer,
                    flags = 0
                )
                composer.endReplaceGroup()
            }
            3 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-632812321, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                }
                val person = items[index] as NamedItem
                composer.startReplaceGroup(1268100386)
                // In mode 3 only the name of the item is shown, while the whole item goes into the
                // click handler.
                val name = person.name
                composer.startReplaceGroup(-1633490746)
                val nameClickHandler = callback as Function1<in String, Unit>
                val changed = composer.changed(nameClickHandler) or composer.changedInstance(person)
                var handler = composer.rememberedValue()
                // The handler is rebuilt when the callback or the person instance changes. The
                // index is not part of the check here.
                if (changed || handler === Composer.Empty) {
                    handler = NameClickHandler(15, nameClickHandler, person)
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceGroup()
                val padding = extra as PaddingValues
                PersonItem(
                    name = name,
                    handler = handler as () -> Unit,
                    shape = null,
                    padding = padding,
                    composer = composer,
                    flags = 0
                )
                // The divider reuses the row's padding so that it lines up with the text.
                HorizontalDivider(
                    modifier = Modifier.padding(padding),
                    composer = composer,
                    flags = 0,
                    flags2 = 0
                )
                composer.endReplaceGroup()
            }
            4 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1091073711, dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
                }
                val chip = items[index] as ChipData
                composer.startReplaceGroup(-317738055)
                // Column layout node holding the chip and its divider
                val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compositeKeyHash
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(Modifier)
                val uiNode = ComposeUiNode.Companion
                val constructor = uiNode.Constructor
                // Creating a layout node requires an Applier, and invalidApplier is called when
                // the composer's applier is not one.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a new node is created, and on recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // This sets the measure policy and the composition locals on the node, and returns
                // the setter used for the key hash below.
                val setCompositeKeyHash = LayoutNodeHelpers.setMeasurePolicyAndLocals(
                    uiNode, composer, policy, composer, currentCompositionLocalMap
                )
                // The composite key hash is reapplied only when the node is new or the remembered
                // hash differs, which avoids redundant writes on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // The materialized modifier is written to the node after the policy and locals.
                Updater<ComposeUiNode>(composer).set(modifier, uiNode.SetModifier)
                val wsc = extra as WindowSizeClass
                // In mode 4, extra is the WindowSizeClass. The chip and the divider each derive
                // their horizontal padding from it.
                val spacing = WindowSizeUtils.horizontalPadding(wsc)
                composer.startReplaceGroup(-1746271574)
                val onClick = callback as Function2<in String, in Boolean, Boolean>
                val changed = composer.changed(onClick) or composer.changedInstance(chip) or
                    ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (dirty and 0x30) == 32)
                var clickAction = composer.rememberedValue()
                if (changed || clickAction === Composer.Empty) {
                    // The action keeps the index, the chip and the Boolean callback, and is
                    // rebuilt under the same index rule as mode 2.
                    clickAction = IndexedAction(
                        index = index,
                        handler = onClick,
                        mode = 2,
                        data = chip
                    )
                    composer.updateRememberedValue(clickAction)
                }
                composer.endReplaceGroup()
                ChipComponent(
                    data = chip,
                    callback = clickAction as (Boolean) -> Unit,
                    modifier = null,
                    horizontalPadding = spacing,
                    containerColor = null,
                    composer = composer,
                    flags = 0,
                    flags2 = 20
                )
                // The divider is padded horizontally with a value computed again from the same
                // window size class, so it matches the chip's spacing.
                HorizontalDivider(
                    modifier = Modifier.padding(
                        horizontal = WindowSizeUtils.horizontalPadding(wsc)
                    ),
                    composer = composer,
                    flags = 0,
                    flags2 = 0
                )
                // endNode must close the node opened by startReusableNode before the outer replace
                // group ends, because the two calls nest in that order.
                composer.endNode()
                composer.endReplaceGroup()
            }
            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1091073711, dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
                }
                // In the default branch, elements are ThemeCollectionDetails and extra is passed
                // on as the MarkerType insets.
                val data = items[index] as ThemeCollectionDetails
                composer.startReplaceGroup(-795666861)
                composer.startReplaceGroup(-1746271574)
                // Here callback takes the index as an Int together with the new checked state.
                val onCheckedChange = callback as Function2<Int, Boolean, Boolean>
                val changed = composer.changed(onCheckedChange) or composer.changedInstance(data) or
                    ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (dirty and 0x30) == 32)
                var checkedChangeHandler = composer.rememberedValue()
                if (changed || checkedChangeHandler === Composer.Empty) {
                    // The handler is remembered per row and recreated when the callback, the data
                    // or the index changes.
                    checkedChangeHandler = IndexedAction(
                        index = index,
                        handler = onCheckedChange,
                        mode = 1,
                        data = data
                    )
                    composer.updateRememberedValue(checkedChangeHandler)
                }
                composer.endReplaceGroup()
                ThemeCollectionItemView.themeCollectionItem(
                    data = data,
                    insets = extra as MarkerType,
                    onCheckedChange = checkedChangeHandler as (Boolean) -> Unit,
                    interaction = null,
                    composer = composer,
                    flags = 0
                )
                composer.endReplaceGroup()
            }
        }
        // Tracing is closed once after whichever branch ran, provided a trace is in progress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
