/*
 * Shows a full-page loader until every avatar image has been fetched into the shared image cache,
 * then shows a scaffold whose content gets a pager of large avatars and a row of tappable
 * thumbnails. AvatarPage works out the starting index, whether the pager flag is set and whether
 * the thumbnails fit centred. AvatarPager and ThumbnailRow take that same avatar list, start index
 * and state objects. Thumbnail taps go straight to onSelectAvatar, and the caller decides which
 * avatar becomes current.
 */
package unnamed

import unnamed.LoaderComponents.FullPageLoader

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import android.content.Context
import com.mirarel.nextory.R

/**
 * Side of each square thumbnail, also used to decide whether all thumbnails fit across the screen.
 */
internal val ThumbnailSize: Dp = 96.dp
/**
 * Horizontal padding on each side of a thumbnail, so neighbouring tiles sit twice this apart.
 */
private val ItemSpacing: Dp = 3.dp

@Composable
fun AvatarPage(
  avatars: List<AvatarItem>,
  currentAvatarId: Int?,
  actionLabel: String,
  title: String,
  description: String,
  windowSizeClass: WindowSizeClass,
  onAction: () -> Unit,
  onBack: () -> Unit,
  onDismissError: () -> Unit,
  onSelectAvatar: (AvatarItem) -> Unit,
  pendingAvatarId: Int? = null,
  error: Throwable? = null,
) {
  val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
  val screenWidthPx = with(LocalDensity.current) { screenWidthDp.toPx() }
  val horizontalPadding = windowSizeClass.horizontalPadding()
  // Index of the current avatar, or 0 when no item has that id; e.g. ids 5, 8, 9 with current 8
  // give 1, while current 7 gives -1, which is raised to 0.
  val initialIndex = remember(avatars, currentAvatarId) {
    avatars.indexOfFirst { it.id == currentAvatarId }.coerceAtLeast(0)
  }
  // True while images are still being fetched; a new avatars list creates a fresh true state, so
  // the loader shows again.
  val prereqLoaded = remember(avatars) {
    mutableStateOf(true)
  }
  val context = LocalContext.current
  // Restarts when the list changes, cancelling any fetch still running for the old list.
  LaunchedEffect(avatars) { loadAvatars(context, avatars, prereqLoaded) }

  // The error banner is drawn even while the loader shows, because it comes before the early
  // return.
  if (error != null) {
    ErrorBanner(
      error = error,
      onDismiss = onDismissError,
    )
  }
  // An empty list keeps the loader up for as long as it stays empty, even though loadAvatars
  // clears the flag at once.
  if (avatars.isEmpty() || prereqLoaded.value) {
    FullPageLoader()
    return
  }

  // Created only after loading ends, so its start page is the index current at that moment.
  val pagerState = rememberPagerState(
    initialPage = initialIndex,
    pageCount = { avatars.size },
  )
  val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
  // The pager flag needs an expanded height class and a screen width greater than the pager's max
  // height.
  val enablePager = windowSizeClass.heightSizeClass == WindowHeightSizeClass.Expanded &&
    screenWidthDp > Dimens2.pagerMaxHeight
  val availableWidth = screenWidthDp - horizontalPadding * 2
  // Centring needs the thumbnails' combined width to fit within the padded width; e.g. a 400dp
  // screen with 16dp padding leaves 368dp, which fits three 96dp thumbnails (288dp) but not four
  // (384dp).
  val centerThumbnails = availableWidth > ThumbnailSize * avatars.size

  // initialPage is read only when the pager state is first created, so later changes to the
  // current avatar are applied here.
  LaunchedEffect(initialIndex) { pagerState.scrollToPage(initialIndex) }

  Scaffold(
    topBar = { SignInTopAppBar(windowSizeClass, false, onBack) },
    containerColor = MaterialTheme.colorScheme.background,
  ) { padding ->
    AvatarPageContent(
      windowSizeClass = windowSizeClass,
      title = title,
      subtitle = description,
      items = avatars,
      pagerState = pagerState,
      enabled = enablePager,
      offset = screenWidthPx,
      listState = listState,
      selectedIndex = initialIndex,
      onItemClick = onSelectAvatar,
      multiSelect = centerThumbnails,
      previousId = pendingAvatarId,
      currentId = currentAvatarId,
      onContinueClick = onAction,
      continueLabel = actionLabel,
    )(padding)
  }
}

@Composable
internal fun AvatarPager(
  columnScope: ColumnScope,
  avatars: List<AvatarItem>,
  pagerState: PagerState,
  enablePager: Boolean,
  screenWidthPx: Float,
) {
  val context = LocalContext.current
  val baseModifier = Modifier
    .fillMaxWidth()
    .heightIn(max = Dimens2.pagerMaxHeight)
  // Without the pager flag the pager takes a weighted share of the column's leftover height, still
  // capped at pagerMaxHeight.
  val modifier = if (!enablePager) {
    with(columnScope) { baseModifier.weight(1f) }
  } else {
    baseModifier
  }

  // Swipes are turned off, so pages change only through calls on pagerState.
  HorizontalPager(
    state = pagerState,
    modifier = modifier,
    userScrollEnabled = false,
    snapPosition = SnapPosition.Center,
  ) { page ->
    avatarPagerItem(
      context = context,
      avatars = avatars,
      pagerState = pagerState,
      avatarSize = screenWidthPx,
    )(this, page)
  }
}

@Composable
internal fun ThumbnailRow(
  listState: LazyListState,
  avatars: List<AvatarItem>,
  initialIndex: Int,
  onItemClick: (AvatarItem) -> Unit,
  centerThumbnails: Boolean,
  windowSizeClass: WindowSizeClass,
) {
  val context = LocalContext.current
  val horizontalPadding = windowSizeClass.horizontalPadding()
  LazyRow(
    modifier = Modifier.heightIn(min = ThumbnailSize),
    state = listState,
    contentPadding = PaddingValues(horizontal = horizontalPadding),
    horizontalArrangement = if (centerThumbnails) Arrangement.Center else Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Keys are avatar ids, so ids must be unique, as LazyRow rejects duplicate keys.
    itemsIndexed(
      items = avatars,
      key = { _, it -> it.id },
    ) { index, avatar ->
      // Set once the image has loaded, from the cache or the network.
      var loaded by remember(avatar.avatarUrl) { mutableStateOf(false) }
      // The start-index thumbnail gets the accent border even before its image loads; every other
      // tile shows a stroke only until its image has loaded.
      val borderColor: Color

      if (index == initialIndex) {
        borderColor = NextoryThemeDefaults.additionalColorScheme.accent
      } else if (loaded) {
        borderColor = Color.Transparent
      } else {
        borderColor = Color(
          context.getColor(R.color.image_border_stroke_color)
        )
      }

      // Padding comes before size, so the spacing sits outside the 96dp tile, and clip comes
      // before border and clickable, so both follow the rounded shape.
      AsyncImage(
        model = avatar.avatarUrl,
        contentDescription = null,
        onSuccess = { loaded = true },
        modifier = Modifier
          .padding(horizontal = ItemSpacing)
          .size(ThumbnailSize)
          .clip(MaterialTheme.shapes.medium)
          .border(1.dp, `borderColor`, MaterialTheme.shapes.medium)
          .clickable { onItemClick(avatar) },
      )
    }
  }
}

/** Loads every avatar image into the image cache, then clears [loading] so the page shows. */
private suspend fun loadAvatars(context: Context, avatars: List<AvatarItem>, loading: MutableState<Boolean>) {
  // Requests run one after another, so the flag clears only after the last request has finished.
  val imageLoader = SingletonImageLoader.get(context)
  for (avatar in avatars) imageLoader.execute(ImageRequest.Builder(context).data(avatar.avatarUrl).build())
  loading.value = false
}
