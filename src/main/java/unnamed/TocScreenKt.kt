/*
 * Renders the reader's chapter menu as a Compose screen chosen from the view state. It shows a
 * full-page loader while loading, a title and body notice when the loaded list holds exactly one
 * entry, a scrollable table of contents when it holds more, and a centered message otherwise.
 * TocScreen picks the branch, and TocList builds a LazyColumn whose rows come from tocListItems,
 * one TocItem per chapter. Each row is told by its caller whether it is the current chapter,
 * matched by idRef, and whether it is open, by comparing its progress with percentAllowed. A tap
 * on an open row passes the chapter back through onChapterSelected unchanged.
 */
package unnamed

import unnamed.LoaderComponents.FullPageLoader

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import java.util.Locale

/**
 * Centered single body message, used both for a loaded list with no entries and for any state that
 * is neither loading nor loaded.
 */
@Composable
internal fun EmptyToc(
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = Dimens2.horizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.reader_content_empty_state_body),
            textAlign = TextAlign.Center,
            style = TextStyles2.emptyBodyStyle
        )
    }
}

/**
 * Top-aligned title and body shown instead of a list when the loaded state has exactly one entry;
 * both texts share the theme's onBackground color.
 */
@Composable
internal fun OneChapterList() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens2.horizontalPadding)
            .padding(top = Dimens2.topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val textColor = MaterialTheme.colorScheme.onBackground
        Text(
            text = stringResource(id = R.string.reader_content_empty_state_title),
            color = textColor,
            style = TextStyles2.emptyTitleStyle
        )
        Text(
            text = stringResource(id = R.string.reader_content_empty_state_body),
           modifier = Modifier.padding(top = Dimens2.smallSpacing),
            color = textColor,
            style = TextStyles2.titleRegularStyle
        )
    }
}

/**
 * One chapter row, indented by nesting level, highlighted when selected, and either tappable or
 * dimmed with a lock icon.
 */
@Composable
internal fun TocItem(
    item: EpubChapterItem,
    isSelected: Boolean,
    isAvailable: Boolean,
    onChapterSelected: (EpubChapterItem) -> Unit
) {
    val padding = Dimens2.smallSpacing
    // Indent grows by one step per level, so with a step of 8 a level 0 row starts at 8 and a
    // level 2 row starts at 24.
    val paddingStart = padding + (padding * item.level)

    val backgroundColor = if (isSelected) {
        NextoryThemeDefaults.getAdditionalColorScheme().selectedBackground
    } else {
        MaterialTheme.colorScheme.background
    }

    val modifier = Modifier
        .fillMaxWidth()
        .height(Dimens2.itemHeight)
        .clip(RoundedCornerShape(10.dp))
        .background(backgroundColor)
        .then(
            if (isAvailable) {
                // Only open rows get a click handler, so a locked row ignores taps instead of
                // reporting them.
                Modifier.clickable {
                    onChapterSelected(item)
                }
            } else {
                // Locked rows get half opacity in place of the click handler, so the two modifiers
                // never apply together.
                Modifier.alpha(0.5f)
            }
        )

    Row(
        modifier = modifier.padding(
            start = paddingStart,
            end = padding
        ),

        verticalAlignment = Alignment.CenterVertically
    ) {
        // The lock icon sits before the title and adds its own end spacing, so a locked title
        // starts further right than an open one at the same level.
        if(!isAvailable) {
            Icon(
                painter = painterResource(id = R.drawable.ic_reader_lock),
                contentDescription = null,
                modifier = Modifier.padding(end = Dimens2.lockIconSpacing)
            )
        }
        Text(
            text = item.tocElement.name?.replaceFirstChar {
               it.uppercase(Locale.ROOT)
            } ?: "",
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles2.chapterTitleStyle            )
    }
}

/**
 * Scrollable chapter list with a fade over its top edge and, unless the window height is compact,
 * over its bottom edge too.
 */
@Composable
internal fun TocList(
    windowSizeClass: WindowSizeClass,
    currentChapterId: String?,
    chapters: List<EpubChapterItem>,
    percentAllowed: Double,
    onChapterSelected: (EpubChapterItem) -> Unit
) {
    // Keyed on chapters and currentChapterId, so a new list or a new current chapter builds a
    // fresh state and jumps to that chapter, while other recompositions keep the user's scroll
    // position.
    val listState = remember(
        chapters,
        currentChapterId
    ) {
        // indexOfFirst gives -1 when no chapter matches, and clamping it to 0 opens the list at
        // the top instead.
        LazyListState(
            firstVisibleItemIndex = chapters
                .indexOfFirst { it.tocElement.idRef == currentChapterId }
                .coerceAtLeast(0)
        )
    }
    // Both fades use the surface color; with three evenly spaced stops, the top fade is opaque
    // over its first half and clears over the second, and the bottom fade mirrors that.
    val backgroundColor = MaterialTheme.colorScheme.surface
    Box(
        modifier  = Modifier
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(
                vertical = Dimens2.listVerticalPadding,
                horizontal = Dimens2.listSpacing
                ),
            verticalArrangement = Arrangement.spacedBy(Dimens2.listSpacing)
        ) {
            tocListItems(
                chapters = chapters,
                currentChapterId = currentChapterId,
                percentAllowed = percentAllowed,
                onChapterSelected = onChapterSelected
            )
        }
        // Top fade
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens2.gradientHeight)
                .align(Alignment.TopCenter)
                .background(
                    brush = Brush
                        .verticalGradient(
                            colors = listOf(
                                backgroundColor,
                                backgroundColor,
                                backgroundColor.copy(alpha = 0f)
                            )
                        )
                )
        )

        // Bottom fade
        if(windowSizeClass.heightSizeClass != WindowHeightSizeClass.Compact) {
            // Omitted when the window height is compact, which leaves the last rows unfaded.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimens2.gradientHeight)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                backgroundColor.copy(alpha = 0f),
                                backgroundColor,
                                backgroundColor
                            )
                        )
                    )
            )
        }
    }
}

/**
 * Entry point, where the subtype of viewState alone decides which composable is drawn.
 */
@Composable
fun TocScreen(
    viewState: BaseMarker,
    windowSizeClass: WindowSizeClass,
    onChapterSelected: (EpubChapterItem) -> Unit
) {
    TrackScreenView(
        screenName = "Reader - Menu - Chapters"
    )
    // The controller can be null when none is available, hence the safe call when hiding.
    val keyboard = LocalSoftwareKeyboardController.current

    // Hide the keyboard once when the screen is shown
    LaunchedEffect(Unit) {
        keyboard?.hide()
    }

    when (viewState) {
        is LoadingState -> {
            FullPageLoader()
        }

        is LoadedState -> when {
            // Checked before isNotEmpty, so a single entry never reaches TocList; this count
            // includes entries of any type, before the filtering below.
            viewState.chapters.size == 1 -> {
                OneChapterList()
            }

            viewState.chapters.isNotEmpty() -> {
                // A null current chapter yields a null id, which is passed on as the id to match.
                TocList(
                    windowSizeClass = windowSizeClass,
                    currentChapterId = viewState.currentChapter?.tocElement?.idRef,
                    chapters = viewState.chapters.filterIsInstance<EpubChapterItem>(),
                    percentAllowed = viewState.percentAllowed,
                    onChapterSelected = onChapterSelected
                )
            }

            else -> {
                EmptyToc()
            }
        }

        else -> {

            // Any state that is neither loading nor loaded falls back to the empty message.
            EmptyToc()
        }
    }
}

/** One row per chapter; a chapter whose progress lies past percentAllowed is shown locked. */
private fun LazyListScope.tocListItems(
    chapters: List<EpubChapterItem>,
    currentChapterId: String?,
    percentAllowed: Double,
    onChapterSelected: (EpubChapterItem) -> Unit
) {
    // Each row compares ids and progress on its own; with percentAllowed 0.5, a chapter at
    // progress 0.5 stays open and one at 0.51 is locked.
    items(chapters) { chapter ->
        TocItem(chapter, chapter.tocElement.idRef == currentChapterId, chapter.progress <= percentAllowed, onChapterSelected)
    }
}
