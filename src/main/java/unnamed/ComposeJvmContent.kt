/*
 * Gives Java callers static entry points, in the class ComposeJvmContent set by this file's
 * JvmName, to composables whose Kotlin overloads or default arguments Java cannot use directly.
 * selectMarketRoute picks a SelectMarketRoute overload by whether model is null: a null model uses
 * the overload without a view model, and any other value is passed on explicitly. Each onboarding
 * page function maps its items to (label, selected) pairs for SelectionPage and passes canContinue
 * and onNext through unchanged. When SelectionPage reports a row index, the function looks up the
 * item at that index in the same list and hands that item to onToggle.
 */
@file:JvmName("ComposeJvmContent")

package unnamed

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

/** ComposeJvm's bridges for Java to composables that are not in the build yet (they land with the core). */

// SelectMarketRoute (internal, defaulted view model) for Java (ComposableScreenLambda kind 2)
@Composable
@JvmName("selectMarketRoute")
internal fun selectMarketRouteForJava(
    windowSizeClass: androidx.compose.material3.windowsizeclass.WindowSizeClass,
    navigateToSignup: (String) -> Unit,
    navController: NavControllerAction?,
    model: com.mirarel.nextory.login.market.SelectMarketViewModel?,
) = if (model == null) SelectMarketRoute(windowSizeClass, navigateToSignup, navController)
    else SelectMarketRoute(windowSizeClass, navigateToSignup, navController, model)

// OnboardingPagerContent.java's choice pages (as the Kotlin pager's SelectionPage rows)
@Composable
fun onboardingCategoriesPage(windowSizeClass: WindowSizeClass, categories: List<com.mirarel.nextory.onboarding.OnboardingState.Step.Categories.CategoryItem>, canContinue: Boolean, onNext: () -> Unit, onBack: () -> Unit, onToggle: (Any?) -> Unit, modifier: Modifier?) =
    com.mirarel.nextory.onboarding.SelectionPage(categories.map { it.title to it.isSelected }, canContinue, onNext) { onToggle(categories[it]) }

/**
 * Builds one row per FormatFilter from its name and enabled flag. When SelectionPage reports row
 * i, onToggle receives formats[i], the FormatFilter object itself typed as Any?, not the index or
 * the label. For example, formats [A(enabled = true), B(enabled = false)] give the rows [("A",
 * true), ("B", false)], and tapping row 1 calls onToggle(B). In this function onToggle comes
 * before onNext, while onboardingCategoriesPage takes onNext first. Java callers that pass lambdas
 * by position must follow each function's own order, or Next and toggle are swapped.
 */
@Composable
fun onboardingFormatsPage(windowSizeClass: WindowSizeClass, formats: List<FormatFilter>, canContinue: Boolean, onToggle: (Any?) -> Unit, onNext: () -> Unit, onBack: () -> Unit) =
    com.mirarel.nextory.onboarding.SelectionPage(formats.map { it.name to it.enabled }, canContinue, onNext) { onToggle(formats[it]) }

/**
 * Reads title and isSelected from each TeenageCategoryItem, as onboardingCategoriesPage does for
 * adult categories, but its parameter order is that of onboardingFormatsPage: onToggle comes
 * before onNext, and there is no modifier. A reported row index i is looked up in this categories
 * list, and onToggle receives that TeenageCategoryItem. The rows follow the list's order, so with
 * [X(selected), Y] a tap on row 0 toggles X. canContinue only passes through to SelectionPage,
 * which decides how it gates onNext.
 */
@Composable
fun onboardingTeenageCategoriesPage(windowSizeClass: WindowSizeClass, categories: List<TeenageCategoryItem>, canContinue: Boolean, onToggle: (Any?) -> Unit, onNext: () -> Unit, onBack: () -> Unit) =
    com.mirarel.nextory.onboarding.SelectionPage(categories.map { it.title to it.isSelected }, canContinue, onNext) { onToggle(categories[it]) }
