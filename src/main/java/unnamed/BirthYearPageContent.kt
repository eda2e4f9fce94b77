/*
 * Builds the birth year onboarding page. BirthYearPage turns the allowed years into picker labels,
 * keeps the chosen label index in a state it owns, and reports each change to its callbacks. That
 * state and the initial index pass through birthYearPageContent into BirthYearPageLayout. The
 * layout places a header, the picker and a continue button in a constraint layout, and sizes the
 * text from the screen's dp size and font scale. The picker writes into the shared state, which
 * both re-runs the reporting effect and decides whether the continue button is enabled.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.mirarel.nextory.R
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** Scaffold content of the birth year page, laid out in a constraint layout inside the given padding. */
internal fun birthYearPageContent(
    windowSizeClass: WindowSizeClass,
    title: String,
    items: List<*>,
    initialYear: Int,
    isLoading: Boolean,
    onYearSelected: () -> Unit,
    subtitle: String,
    scrollState: MutableIntState,
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    ConstraintLayout(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
        // Arguments map by position: isLoading becomes hasSelection, which gates the button, and
        // subtitle becomes the button's label.
        BirthYearPageLayout(
            windowSizeClass,
            title,
            items,
            initialYear,
            isLoading,
            onYearSelected,
            subtitle,
            scrollState,
        )
    }
}

// Screen size limits of the birth year page (BirthYearPage's 720/400/900 dp)
internal val ShortScreenHeight = 720.dp
internal val NarrowScreenWidth = 400.dp
internal val TallScreenHeight = 900.dp

/** The birth year page in its constraint layout: header, year picker, continue button. */
@Composable
internal fun ConstraintLayoutScope.BirthYearPageLayout(
    windowSizeClass: WindowSizeClass,
    title: String,
    yearOptions: List<*>,
    initialYear: Int,
    hasSelection: Boolean,
    onContinue: () -> Unit,
    continueLabel: String,
    selectedYearState: MutableIntState,
) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp
    // All three flags compare the current configuration's dp values with the limits above; for
    // example, a screen 800 dp high and 420 dp wide sets none of them.
    val isShortScreen = screenHeight < ShortScreenHeight
    val isNarrowScreen = screenWidth < NarrowScreenWidth
    val isTallScreen = screenHeight > TallScreenHeight
    // Large font means a system font scale above 1.5, so a scale of exactly 1.5 does not count.
    val isLargeFont = configuration.fontScale > 1.5

    // The picker is linked to the header's bottom and the button's top, so it sits in the space
    // left between them.
    val (header, picker, button) = createRefs()

    val subtitle = stringResource(R.string.kids_onboarding_age_body)
    PageHeader(
        title,
        windowSizeClass.horizontalPadding(),
        Modifier.zIndex(1f).constrainAs(header) {
            top.linkTo(parent.top)
        },
        subtitle,
        Dimens.spacingLarge,
        true,
    )

    val pickerModifier = Modifier
        .widthIn(max = WindowSizeUtils.maxContentWidth(windowSizeClass))
        .padding(horizontal = windowSizeClass.horizontalPadding())
        .constrainAs(picker) {
            top.linkTo(header.bottom)
            bottom.linkTo(button.top)
        }
    // A tall screen wins over the other checks. For example, 950 dp high picks headlineLarge, 800
    // by 420 dp picks headlineMedium, and 700 dp high or 380 dp wide picks headlineSmall.
    val textStyle = if (isTallScreen) {
        MaterialTheme.appTypography.headlineLarge
    } else if (!isShortScreen && !isNarrowScreen) {
        MaterialTheme.appTypography.headlineMedium
    } else {
        MaterialTheme.appTypography.headlineSmall
    }
    val spacing = if (isTallScreen) Dimens.spacingLarge else Dimens.spacingMedium
    // Only a short, large-font screen gets one line, for example 700 dp high at font scale 1.6;
    // every other case allows two.
    val maxLines = if (!isTallScreen && isShortScreen && isLargeFont) 1 else 2

    // Each value the picker reports is stored in selectedYearState, the same state BirthYearPage
    // keys its reporting effect on.
    CarouselPicker(
        yearOptions,
        { selectedYearState.intValue = it },
        pickerModifier,
        spacing,
        maxLines,
        textStyle,
        initialYear,
    )

    // The button is always enabled when hasSelection is false. When it is true, the button is
    // enabled only once the picked index differs from initialYear, for example after moving from
    // index 2 to 3.
    ButtonPrimaryLarge(
        onClick = onContinue,
        modifier = Modifier
            .constrainAs(button) {
                bottom.linkTo(parent.bottom)
            }
            .padding(horizontal = windowSizeClass.horizontalPadding())
            .testTag("Onboarding.BirthYearScreen.ContinueButton"),
        text = continueLabel,
        enabled = !hasSelection || selectedYearState.intValue != initialYear,
        fullWidth = true,
    )
}

/**
 * The birth year page: label 0 is the "before" option and each allowed year follows it, so a
 * year's label index is its index in allowedYears plus 1. Each pick is reported at once; the button
 * goes on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BirthYearPage(
    windowSizeClass: WindowSizeClass,
    allowedYears: List<Int>,
    selectedYear: Int,
    title: String,
    buttonLabel: String,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onSelectYear: (Int) -> Unit,
    onSelectBeforeFirstYear: () -> Unit,
    modifier: Modifier = Modifier,
    hasSelection: Boolean = false,
) {
    // The before label is formatted with the last allowed year, so an empty allowedYears throws
    // here.
    val beforeLabel = stringResource(R.string.kids_edit_profile_birthyear_before, allowedYears.last())
    // Built once: remember has no keys, so later changes to allowedYears or to the label string do
    // not rebuild the list.
    val labels = remember { listOf(beforeLabel) + allowedYears.map { it.toString() } }
    // Gives the label index of selectedYear. With allowedYears [2015, 2016, 2017], 2016 gives 2,
    // and any year not in the list gives 0, the before label.
    val initialIndex = if (selectedYear in allowedYears) allowedYears.indexOf(selectedYear) + 1 else 0
    // initialIndex only seeds this state on first composition; later selectedYear values do not
    // move it.
    val selectedIndex = remember { mutableIntStateOf(initialIndex) }
    // Keyed on the index, so it runs on first composition, reporting the initial choice, and again
    // after each change.
    LaunchedEffect(selectedIndex.intValue) {
        val index = selectedIndex.intValue
        // Index 0 goes to the before callback; index 3 maps back to allowedYears[2].
        if (index == 0) onSelectBeforeFirstYear() else onSelectYear(allowedYears[index - 1])
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null) }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
        content = birthYearPageContent(windowSizeClass, title, labels, initialIndex, hasSelection, onNext, buttonLabel, selectedIndex),
    )
}
