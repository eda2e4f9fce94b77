/*
 * Gives Java callers plainly named entry points to Compose and Material3 APIs whose parameters or
 * results are inline value classes such as Dp, Color, TextAlign and WindowInsetsSides. Most
 * functions are one-line pass-throughs. The composables keep the library's parameter order and
 * defaults, and the small getters return a constant or read one field. Several return a Dp as its
 * raw Float so Java gets a plain number. drawSliderTrack draws rather than forwards: it paints a
 * slider track as three lines layered on each other.
 */
@file:JvmName("ComposeJvm")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

// Java-callable forms of the Compose functions the Java files call by their mangled JVM names
// (`Scaffold-TvnljyQ` etc. cannot be written in Java). One function per name, same parameters and
// defaults as the library's, so a composable keeps the compiled layout the callers pass
// (params..., Composer, changed..., default).

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.channels.SendChannel
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.FabPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// --- composables ---

@Composable
@JvmName("Scaffold_TvnljyQ")
fun scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
    containerColor, contentColor, contentWindowInsets, content)

/**
 * All eight arguments are passed in the library's order. A null scrollBehavior leaves the bar's
 * colour and height unaffected by scrolling.
 */
@Composable
@JvmName("TopAppBar_GHTll3U")
fun topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)

/**
 * sheetState defaults to a freshly remembered state, so a caller that must show or hide the sheet
 * from code passes its own.
 */
@Composable
@JvmName("ModalBottomSheet_dYc4hso")
fun modalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = BottomSheetDefaults.Elevation,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
    tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content)

/**
 * In this String form onTextLayout may be null, while the AnnotatedString form takes a no-op
 * default. A maxLines of Int.MAX_VALUE means no line limit.
 */
@Composable
@JvmName("Text__4IGK_g")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/**
 * In this AnnotatedString form, inlineContent maps placeholder ids in the text to composables, and
 * is empty by default.
 */
@Composable
@JvmName("Text_IbK3jfQ")
fun text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style)

/**
 * tint defaults to the ambient LocalContentColor, read where the icon is composed.
 */
@Composable
@JvmName("Icon_ww6aTOc_3")
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

/**
 * Each Color.Unspecified default lets TopAppBarDefaults fill that slot from its theme default.
 */
@Composable
@JvmName("topAppBarColors_zjMxDiM")
fun topAppBarColors(
    containerColor: Color = Color.Unspecified,
    scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified,
): TopAppBarColors = TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor,
    navigationIconContentColor, titleContentColor, actionIconContentColor)

/**
 * disabledContentColor defaults to contentColor at 0.38 alpha, the same factor ComposeIconsContent
 * uses for disabled icons.
 */
@Composable
@JvmName("cardColors_ro_MJ88")
fun cardColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = contentColor.copy(0.38f),
): CardColors = CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * Unlike iconButtonColors below, every slot here defaults to Color.Unspecified, the content
 * colours included.
 */
@Composable
@JvmName("filledIconButtonColors_ro_MJ88")
fun filledIconButtonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): IconButtonColors = IconButtonDefaults.filledIconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * Elevations default to 0.dp and border to null, giving a flat, unbordered surface. contentColor
 * follows the chosen colour through contentColorFor.
 */
@Composable
@JvmName("Surface_T9BRK9s")
fun surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * contentColor defaults to the ambient content colour, and the disabled content colour to that
 * value at 0.38 alpha.
 */
@Composable
@JvmName("iconButtonColors_ro_MJ88")
fun iconButtonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = LocalContentColor.current,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = contentColor.copy(0.38f),
): IconButtonColors = IconButtonDefaults.iconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * All four slots default to Unspecified and go to ButtonDefaults.textButtonColors positionally, in
 * the same order.
 */
@Composable
@JvmName("textButtonColors_ro_MJ88")
fun textButtonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.textButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

// --- plain functions ---

@JvmName("requiredWidth_3ABfNKs")
fun requiredWidth(modifier: Modifier, width: Dp): Modifier = modifier.requiredWidth(width)

/**
 * Start and end follow layout direction, so they swap sides in right-to-left layouts.
 */
@JvmName("padding_qDBjuR0")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

/**
 * Measures once under the given constraints; a layout may measure each child only once per pass.
 */
@JvmName("measure_BRTryo0")
fun measure(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)

/**
 * The ChannelResult is discarded, so a full or closed channel drops the value without telling the
 * caller.
 */
@JvmName("trySend_JP2dKIU")
fun <T> trySend(channel: SendChannel<T>, value: T) { channel.trySend(value) }

/**
 * Zero alpha, so anything drawn in this colour is invisible.
 */
@JvmName("getTransparent_0d7_KjU")
fun transparent(): Color = Color.Transparent

/**
 * Reads the surface slot of the scheme passed in, so Java can use any scheme it holds, light or
 * dark.
 */
@JvmName("getSurface_0d7_KjU")
fun surface(scheme: ColorScheme): Color = scheme.surface

/**
 * The content colour meant for text and icons on surface.
 */
@JvmName("getOnSurface_0d7_KjU")
fun onSurface(scheme: ColorScheme): Color = scheme.onSurface

/**
 * The content colour meant for text and icons on background.
 */
@JvmName("getOnBackground_0d7_KjU")
fun onBackground(scheme: ColorScheme): Color = scheme.onBackground

/**
 * A container tone, used for example behind CompletedBadge's icon.
 */
@JvmName("getPrimaryContainer_0d7_KjU")
fun primaryContainer(scheme: ColorScheme): Color = scheme.primaryContainer

/**
 * The content colour drawn on primaryContainer, as CompletedBadge tints its icon.
 */
@JvmName("getOnPrimaryContainer_0d7_KjU")
fun onPrimaryContainer(scheme: ColorScheme): Color = scheme.onPrimaryContainer

/**
 * Sets width and height to the same value. Unlike requiredWidth, the parent's constraints can
 * still narrow it.
 */
@JvmName("size_3ABfNKs")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * Sets the height only; width is left to content and constraints.
 */
@JvmName("height_3ABfNKs")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/**
 * Sets the width only; height is left to content and constraints.
 */
@JvmName("width_3ABfNKs")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/**
 * Applies one padding value to all four sides.
 */
@JvmName("padding_3ABfNKs")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * Keeps only the insets on the given sides; every other side reads as zero.
 */
@JvmName("only_bOOhFvg")
fun only(insets: WindowInsets, sides: WindowInsetsSides): WindowInsets = insets.only(sides)

/**
 * Joins two side sets; for example, sidesTop() plus sidesBottom() selects the top and bottom
 * insets together.
 */
@JvmName("plus_gK_yJZ4")
fun plus(a: WindowInsetsSides, b: WindowInsetsSides): WindowInsetsSides = a + b

/**
 * The top side alone, for use with only and plus.
 */
@JvmName("getTop_JoeWqyM")
fun sidesTop(): WindowInsetsSides = WindowInsetsSides.Top

/**
 * The bottom side alone, for use with only and plus.
 */
@JvmName("getBottom_JoeWqyM")
fun sidesBottom(): WindowInsetsSides = WindowInsetsSides.Bottom

/**
 * Covers the left and right sides.
 */
@JvmName("getHorizontal_JoeWqyM")
fun sidesHorizontal(): WindowInsetsSides = WindowInsetsSides.Horizontal

/**
 * Ends clipped text with an ellipsis. This shows only when a line limit or disabled soft wrap
 * makes the text overflow.
 */
@JvmName("getEllipsis_gIe3tQ8")
fun ellipsis(): TextOverflow = TextOverflow.Ellipsis

/**
 * Requests the keyboard layout meant for email address input.
 */
@JvmName("getEmail_PjHm6EE")
fun keyboardEmail(): KeyboardType = KeyboardType.Email

/**
 * Updater.set runs block on the current node when the node is first inserted, and afterwards only
 * when value differs from the one the composer remembers.
 */
@JvmName("set_impl_2")
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * Per-side padding values in which start and end flip in right-to-left layouts.
 */
@JvmName("PaddingValues_a9UjIt4")
fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)

/**
 * Gives all four corners the same radius.
 */
@JvmName("RoundedCornerShape_0680j_4")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/**
 * Top padding does not depend on layout direction, so no direction is needed here.
 */
@JvmName("calculateTopPadding_D9Ej5fM")
fun calculateTopPadding(padding: PaddingValues): Dp = padding.calculateTopPadding()

/**
 * Converts dp to whole pixels for the given density; for example, 16.dp at density 2.5 gives 40.
 */
@JvmName("roundToPx_0680j_4")
fun roundToPx(density: Density, value: Dp): Int = with(density) { value.roundToPx() }

/**
 * Reads the background slot of the scheme passed in.
 */
@JvmName("getBackground_0d7_KjU")
fun background(scheme: ColorScheme): Color = scheme.background

/**
 * Reads the secondaryContainer slot of the scheme passed in.
 */
@JvmName("getSecondaryContainer_0d7_KjU")
fun secondaryContainer(scheme: ColorScheme): Color = scheme.secondaryContainer

/**
 * The container colour used while the button is enabled.
 */
@JvmName("getContainerColor_0d7_KjU")
fun containerColor(colors: ButtonColors): Color = colors.containerColor

/**
 * The content colour used while the button is enabled.
 */
@JvmName("getContentColor_0d7_KjU")
fun contentColor(colors: ButtonColors): Color = colors.contentColor

/**
 * The container colour used while the button is disabled.
 */
@JvmName("getDisabledContainerColor_0d7_KjU")
fun disabledContainerColor(colors: ButtonColors): Color = colors.disabledContainerColor

/**
 * The content colour used while the button is disabled.
 */
@JvmName("getDisabledContentColor_0d7_KjU")
fun disabledContentColor(colors: ButtonColors): Color = colors.disabledContentColor

/**
 * The width class of the window, for example Compact on a narrow phone in portrait.
 */
@JvmName("getWidthSizeClass_Y0FxcvE")
fun widthSizeClass(windowSizeClass: WindowSizeClass): WindowWidthSizeClass = windowSizeClass.widthSizeClass

/**
 * The height class of the window, read separately from its width class.
 */
@JvmName("getHeightSizeClass_Pt018CI")
fun heightSizeClass(windowSizeClass: WindowSizeClass): WindowHeightSizeClass = windowSizeClass.heightSizeClass

/**
 * Constant for comparing against widthSizeClass results.
 */
@JvmName("getCompact_Y0FxcvE")
fun widthCompact(): WindowWidthSizeClass = WindowWidthSizeClass.Compact

/**
 * Constant for comparing against heightSizeClass results.
 */
@JvmName("getExpanded_Pt018CI")
fun heightExpanded(): WindowHeightSizeClass = WindowHeightSizeClass.Expanded

// --- value-class boxing and toString ---

@JvmName("Color_box_impl")
fun colorBox(value: Color): Color? = value

/**
 * The nullable result type makes Kotlin hand Java the value as a boxed object, not a raw number.
 */
@JvmName("TextAlign_box_impl")
fun textAlignBox(value: TextAlign): TextAlign? = value

/**
 * Boxed the same way, so Java can pass a span back from a span lambda as an object.
 */
@JvmName("GridItemSpan_box_impl")
fun gridItemSpanBox(value: GridItemSpan): GridItemSpan? = value

/**
 * Dp's own text, for example "16.0.dp".
 */
@JvmName("Dp_toString_impl")
fun dpToString(value: Dp): String = value.toString()

/**
 * Color's own text, listing its components and its colour space name.
 */
@JvmName("Color_toString_impl")
fun colorToString(value: Color): String = value.toString()

/**
 * The reader slider's track (SliderTrackDrawer), drawn on the vertical center at full height with
 * round caps: the whole track, the outgoing part up to [fraction] of the range end (skipped when
 * null), and the active part up to the value, clamped to the range (0 for an empty range). In
 * right-to-left layouts start and end swap.
 */
fun drawSliderTrack(scope: DrawScope, colors: SliderColors, state: SliderState, outgoingColor: Long, fraction: Float?) = with(scope) {
    // In right-to-left layouts the track starts at the right edge, and every segment extends
    // leftwards from there.
    val rtl = layoutDirection == LayoutDirection.Rtl
    // Both ends sit at the vertical center, so a stroke width of size.height fills the full
    // height.
    val left = Offset(0f, center.y)
    val right = Offset(size.width, center.y)
    val start = if (rtl) right else left
    val end = if (rtl) left else right
    // This length is signed. With width 200 it is 200 left to right and -200 right to left, so
    // adding a fraction of it to start.x moves the right way.
    val length = end.x - start.x
    val range = state.valueRange
    // The whole track is drawn first so the outgoing and active segments paint over it.
    drawLine(colors.inactiveTrackColor, start, end, size.height, StrokeCap.Round)
    if (fraction != null) {
        // outgoingColor is a packed Color value held as a Long. fraction is scaled by the range
        // end alone: fraction 30 on a 0..60 range across width 200 ends the segment at x 100, left
        // to right.
        drawLine(Color(outgoingColor.toULong()), start, Offset(fraction / range.endInclusive * length + start.x, center.y), size.height, StrokeCap.Round)
    }
    // This is zero when the range's start equals its end.
    val rangeSize = range.endInclusive - range.start
    // For example, value 45 on a 30..90 range gives 15/60 = 0.25. Values outside the range clamp
    // to 0 or 1.
    val active = if (rangeSize == 0f) 0f else ((state.value - range.start) / rangeSize).coerceIn(0f, 1f)
    // Drawn last, so the active part lies over the outgoing one.
    drawLine(colors.activeTrackColor, start, Offset(length * active + start.x, center.y), size.height, StrokeCap.Round)
}

/** NextoryTheme with no background override, for Java (TagComposables; the mangled name can't be called there). */
@Composable
fun nextoryTheme(darkTheme: Boolean, content: @Composable () -> Unit) = NextoryTheme(darkTheme, null, content)

// WindowSizeUtils.contentWidth (JVM name contentWidth-u2uoSUM: it returns a Dp) for Java
@JvmName("contentWidth_u2uoSUM")
fun contentWidthForJava(windowSizeClass: WindowSizeClass): Float = WindowSizeUtils.contentWidth(windowSizeClass).value

// Dimens2.CORNER_RADIUS for Java (its getter is mangled)
@JvmName("getCORNER_RADIUS_D9Ej5fM")
fun dimens2CornerRadius(): Float = Dimens2.CORNER_RADIUS.value

// A library list row for Java (LibraryScreen's ongoing item), padded for the window size class
@Composable
@JvmName("LibraryListItemForWindow")
fun libraryListItemForWindow(item: com.mirarel.nextory.library.models.LibraryList, windowSizeClass: WindowSizeClass, action: LibraryListClickAction?, suspendAction: SuspendLibraryListClickAction?) =
    LibraryListItem(item, Modifier, WindowSizeUtils.toDimension(windowSizeClass), action, suspendAction)

// WindowSizeUtils.dimensionsFor (JVM name dimensionsFor-u2uoSUM: it returns a Dp) for Java
@JvmName("dimensionsFor_u2uoSUM")
fun dimensionsForJava(windowSizeClass: WindowSizeClass): Float = WindowSizeUtils.dimensionsFor(windowSizeClass).value

// SelectorLayouts.Selector (mangled: a Dp parameter) for Java, with the description row (LazyItemContentLambda)
@Composable
fun profileSelectorRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, padding: Float, description: String?) =
    SelectorLayouts.Selector(label, checked, onCheckedChange, modifier, padding.dp, description = description)

// ActionButton2.ActionButton for Java (its name is mangled by the Color? parameter; tintColor is a Color or null)
@Composable
@JvmName("actionButton")
fun actionButtonForJava(text: String, icon: Painter, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, progressText: String? = null, tintColor: Any? = null) =
    ActionButton(text, icon, enabled, onClick, modifier, progressText, tintColor as Color?)

// Dimens2.sectionSpacing (a Dp: its getter is mangled) for Java (SortAndFiltersUpcomingToggle)
@JvmName("sectionSpacing")
fun sectionSpacingForJava(): Float = Dimens2.sectionSpacing.value

// TopAppBarKt.BackButton for Java (mangled: a Color parameter), with its default tint
@Composable
@JvmName("BackButton")
fun backButtonForJava(onClick: () -> Unit, modifier: Modifier = Modifier) = BackButton(onClick, modifier)

/**
 * Unspecified is the sentinel for no colour set, which lets a component fall back to its own
 * default.
 */
fun unspecifiedColor(): Color = Color.Unspecified // Color.Unspecified for Java (FormatsBottomSheetKt)

/**
 * The laid-out text's height in pixels, taken from the result's integer size.
 */
fun textLayoutHeight(result: TextLayoutResult): Int = result.size.height // TextLayoutResult.getSize-YbymL2g height for Java (NavGraphRegistrar)

/**
 * The raw dp number, not pixels; Java callers convert with density where they need pixels.
 */
fun dimensLoaderSize(): Float = Dimens.loaderSize.value // Dimens.loaderSize for Java (AllReviewsItemComposable)

// ButtonDefaults.buttonColors (mangled: Color parameters) for ComposeContentLambda.kt, colors passed boxed
@Composable
fun buttonColorsOf(containerColor: Any, contentColor: Any, disabledContainerColor: Any, disabledContentColor: Any) =
    ButtonDefaults.buttonColors(containerColor as Color, contentColor as Color, disabledContainerColor as Color, disabledContentColor as Color)

// InfoBottomSheet for Java (mangled: its TextAlign parameter, an Int from Java) (NotificationPermissionRationaleKt)
@Composable
@JvmName("InfoBottomSheet")
fun infoBottomSheetForJava(
    title: String, message: String, buttonLabel: String, windowSizeClass: WindowSizeClass, onAction: () -> Unit,
    modifier: Modifier = Modifier, headerContent: (@Composable () -> Unit)? = null, onSecondaryAction: () -> Unit = {},
    primaryButtonVariant: ButtonVariant = ButtonVariant.Primary, secondaryButtonVariant: ButtonVariant = ButtonVariant.Tertiary,
    secondaryButtonLabel: String? = null, buttonIcon: Painter? = null, buttonTestTag: String = "", isLoading: Boolean = false,
    isSecondaryLoading: Boolean = false, messageAlign: TextAlign = TextAlign.Start, secondaryButtonTestTag: String = "", showHeader: Boolean = false,
) = InfoBottomSheet(title, message, buttonLabel, windowSizeClass, onAction, modifier, headerContent, onSecondaryAction, primaryButtonVariant,
    secondaryButtonVariant, secondaryButtonLabel, buttonIcon, buttonTestTag, isLoading, isSecondaryLoading, messageAlign, secondaryButtonTestTag, showHeader)

// TopHeader and WindowSizeUtils.topBarHeight (mangled by Dp) for HomeCardTopHeader.java
@Composable
fun topHeader(title: String, backPressed: (@Composable (Dp) -> Unit)?, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, startPadding: Float) =
    TopHeader(title, backPressed, modifier, onClick, startPadding.dp)

/**
 * The window-dependent top bar height, returned as a dp number.
 */
fun topBarHeightForJava(windowSizeClass: WindowSizeClass): Float = WindowSizeUtils.topBarHeight(windowSizeClass).value

// HorizontalAnchorable.linkTo for Java (mangled: Dp parameters)
fun linkTo(anchorable: androidx.constraintlayout.compose.HorizontalAnchorable, anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, goneMargin: Float) =
    anchorable.linkTo(anchor, margin.dp, goneMargin.dp)

// Dimens2.expandedScreenPadding/defaultScreenPadding for Java (mangled getters: Dp) (AllReviewsScreenKt)
fun dimens2ExpandedScreenPadding(): Float = Dimens2.expandedScreenPadding.value
/**
 * The default counterpart of the expanded padding above, also a dp number.
 */
fun dimens2DefaultScreenPadding(): Float = Dimens2.defaultScreenPadding.value
/**
 * Returned as a dp number; a caller needing pixels must multiply it by the density.
 */
fun dimens2Padding(): Float = Dimens2.padding.value // Dimens2.padding (a Dp) for Java (CallOutPreviewLambda)


