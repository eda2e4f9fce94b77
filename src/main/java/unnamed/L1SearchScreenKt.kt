/*
 * Builds the search landing screen in Compose. L1SearchRoute gets two Hilt view models and
 * collects their state while the lifecycle is active. It wraps the click callbacks in remembered
 * action objects and passes everything to the stateless L1SearchScreen. That screen derives a
 * scroll-dependent alpha and hands layout to SearchScreenContent. The other composables render
 * single sections: a width-dependent header text, the characters row with its see-all action, and
 * the themes grid with its header.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.categories.CategoriesViewModel
import com.mirarel.nextory.search.l1search.L1SearchViewModel

/**
 * Minimum grid cell width; L1SearchScreen converts it to pixels with the current density before
 * passing it to ScrollFraction.
 */
val GridCellMinWidth :Dp = 150.dp

@Composable
internal fun L1SearchRoute(
    windowSizeClass: WindowSizeClass,
    onSeeAllCharacters: () -> Unit,
    onCategoryClick: FunctionInvoker,
    onBack: () -> Unit,
    onCharacterClick: (Int) -> Unit,
    birthYearRouteAction: (String) -> Unit,
    onThemeClick: ThemeNavigator,
    onThemeCollectionClick: ThemeCollectionNavigator,
    onThemeItemClick: () -> Unit,
    fullscreenResolver: L1SearchViewModel = hiltViewModel(),
    categoriesViewModel: CategoriesViewModel = hiltViewModel()) {

    // Keyed on Unit, so the tracking call runs once when the route enters composition, not on each
    // recomposition; it runs again only if the route leaves and re-enters composition.
    LaunchedEffect(Unit) {
        fullscreenResolver.trackThemesOnScreenVisible()
    }

    // Both flows are collected only while the lifecycle is at least STARTED, so each state holds
    // its last value while the screen is in the background.
    val uiState by fullscreenResolver.state.collectAsStateWithLifecycle()
    val categoryState by categoriesViewModel.state.collectAsStateWithLifecycle()

    TrackScreen("Search")

    // Rebuilt only when the callback or the view model instance changes, so L1SearchScreen
    // receives the same action object across ordinary recompositions.
    val characterClickAction = remember(onCharacterClick, fullscreenResolver) {
        ContextActionRef(5, onCharacterClick, fullscreenResolver)
    }
    // Keyed the same way as characterClickAction; a new theme or collection navigator yields a new
    // action object.
    val themeClickAction = remember(onThemeClick, fullscreenResolver, onThemeCollectionClick) {
        ListStateLambda(fullscreenResolver, onThemeClick, onThemeCollectionClick, 3)
    }

    // Retry callbacks are split by owner: a category failure reloads through categoriesViewModel,
    // and a failure in characters or themes reloads through fullscreenResolver.
    L1SearchScreen(
        windowSizeClass = windowSizeClass,
        uiState = uiState,
        categoryState = categoryState,
        onSeeAllCharacters = onSeeAllCharacters,
        onCategoryClick = onCategoryClick,
        onCharacterClick = characterClickAction,
        birthYearRouteAction = birthYearRouteAction,
        onThemeClick = themeClickAction,
        onRetry = categoriesViewModel::reloadData,
        onCharactersRetry = fullscreenResolver::reloadCharacters,
        onThemesRetry = fullscreenResolver::reloadThemes,
        onBack = onBack,
        onThemeItemClick = onThemeItemClick
    )
}

@Composable
fun L1SearchScreen(
    windowSizeClass: WindowSizeClass,
    uiState: SearchUiState,
    categoryState: SearchResults,
    onSeeAllCharacters: () -> Unit,
    onCategoryClick: FunctionInvoker,
    onCharacterClick: ContextDrawer,
    birthYearRouteAction: (String) -> Unit,
    onThemeClick: (ThemeCollectionDetails, Int) -> Unit,
    onRetry: () -> Unit,
    onCharactersRetry: () -> Unit,
    onThemesRetry: () -> Unit,
    onBack: () -> Unit,
    onThemeItemClick: () -> Unit,
) {

    val gridState = rememberLazyGridState()
    val scrollState = rememberScrollState()

    val density = LocalDensity.current
    val theme = MaterialTheme
    // The theme is applied before TextStyles2 is read below.
    AppTypography.applyTheme(theme)
    val baseLineHeight = with(density) { TextStyles2.titleStyle.lineHeight.toDp() }
    val minCellWidthPx = with(density) { GridCellMinWidth.toPx() }
    // The start offset is the larger of the title line height and the window padding, plus spacing
    // and gap. For example, a 28dp line height against 16dp compact padding gives 28dp + spacing +
    // gap.
    val gridStartOffset = max(
        baseLineHeight,
        if (uiState.isExpanded) Dimens3.expandedPadding else Dimens3.compactPadding
    ) + Dimens3.spacing + Dimens3.gap
    val titleSpacing = Dimens3.headerSpacing
    val destination = Destination2.SEARCH
    // Scrolls the list back to the top when the search destination is selected again
    TabReselectedEffect(destination) { scrollState.animateScrollTo(0) }

    // remember is keyed on gridStartOffset, so a new offset rebuilds the derived state. Between
    // rebuilds, derivedStateOf recomputes the fraction when scrollState changes and only updates
    // readers when the result differs.
    val gridAlpha =
        remember(gridStartOffset) {
            derivedStateOf {
                ScrollFraction(
                    density = minCellWidthPx,
                    yOffset = gridStartOffset,
                    columnCount = titleSpacing,
                    scrollState = scrollState
                )
            }
        }
    Surface(
        modifier = Modifier.background(theme.colorScheme.background).statusBarsPadding()

    ) {
        // gridAlpha is passed as a State object rather than its value, so the scroll-driven reads
        // happen inside SearchScreenContent and not in this composable.
        SearchScreenContent(
            windowSizeClass = windowSizeClass,
            onSeeAllCharacters = onSeeAllCharacters,
            alpha = gridAlpha,
            onBack = onBack,
            uiState = uiState,
            scrollState = scrollState,
            onThemeItemClick = onThemeItemClick,
            categoryState = categoryState,
            onCategoryClick = onCategoryClick,
            onCharactersRetry = onCharactersRetry,
            onCharacterClick = onCharacterClick,
            birthYearRouteAction = birthYearRouteAction,
            onThemeClick = onThemeClick,
            onThemesRetry = onThemesRetry,
            onRetry = onRetry,
            gridState = gridState
        )
    }
}

@Composable
fun SearchListHeader(
    title: String,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier
) {
    // A compact width uses the title style and any wider class uses the body style; in both
    // branches the theme is applied before the style is read.
    val baseStyle =
        if (WindowSizeUtils.isCompactWidth(windowSizeClass)) {
            val theme = MaterialTheme
            AppTypography.applyTheme(theme)
            TextStyles2.titleStyle
        } else {
            val theme = MaterialTheme
            AppTypography.applyTheme(theme)
            TextStyles2.bodyStyle
        }

    // The header is kept to one line, and longer titles are cut with an ellipsis.
    Text(
        text = title,
        modifier = modifier,
        style = baseStyle,
        color = MaterialTheme.colorScheme.onBackground,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
internal fun CharactersList(
    characters : List<*>,
    windowSizeClass :WindowSizeClass,
    onRetry : () -> Unit,
    onCharacterClick : ContextDrawer,
    onSeeAll : (String) -> Unit
) {
    val title = stringResource(R.string.search_characters_title)

    // The lambda captures the localized title, and title is a remember key, so a changed string
    // resource produces a new lambda that passes the new title.
    val onSeeAllClick = remember (onSeeAll, title) {
        { onSeeAll(title) }
    }

    val horizontalPadding = DimensionsUtil.horizontalPadding(windowSizeClass)

    // Remembered on onCharacterClick alone, so the adapter is recreated only when that callback
    // changes.
    val onCharacterAction = remember (onCharacterClick) { CharacterClickAdapter(onCharacterClick, 1) }

    CharacterListComponents.CharacterListRow(
        windowSizeClass = windowSizeClass,
        characters = characters,
        onRetry = onRetry,
        onSeeAll = onSeeAllClick,
        onCharacterClick = onCharacterAction,
        horizontalPadding = horizontalPadding,
        isSearchSeeAll = true,
    ) {
        // The header and the row share onSeeAllClick, so both see-all entry points pass the same
        // title.
        CharactersListHeader(
            title = title,
            onSeeAll = onSeeAllClick,
            windowSizeClass = windowSizeClass,
        )
    }
}

@Composable
fun ThemeGrid(
    windowSizeClass: WindowSizeClass,
    themeStates: EmptyMarker4,
    onThemeClick: (ThemeCollectionDetails, Int) -> Unit,
    onRetry: () -> Unit
) {
    // The header uses the same horizontal padding as the grid's start and end content padding, so
    // the title lines up with the first grid column.
    val modifier = Modifier.padding(
        horizontal = DimensionsUtil.horizontalPadding(
            windowSizeClass
        )
    )
    val title = stringResource(R.string.search_themes_title)

    // onSeeAll is null, so this section header offers no see-all action, unlike the characters
    // row.
    ThemesHeader(
        SectionHeaderModel(title, 0, SectionContentType.Products, false, DefaultSectionStyle),
        windowSizeClass = windowSizeClass,
        onSeeAll = null,
        modifier = modifier
    )

    // Each clicked item is cast to ThemeCollectionDetails, and an item of any other type throws
    // ClassCastException. The grid keeps its own remembered LazyGridState, separate from the one
    // created in L1SearchScreen.
    ThemeCollectionsGrid(
        windowSizeClass,
        themeStates.asGridState(),
        { t, i -> onThemeClick(t as ThemeCollectionDetails, i) },
        onRetry,
        Modifier,
        PaddingValues(
            start = DimensionsUtil.horizontalPadding(windowSizeClass),
            end = DimensionsUtil.horizontalPadding(windowSizeClass),
            bottom = Dimens3.sectionBottomPadding
        ),
        rememberLazyGridState(),
    )
}
