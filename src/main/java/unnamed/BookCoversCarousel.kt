/*
 * Shows two horizontal rows of book covers that fade in together once when first shown. Each row
 * fills a fixed number of slots by cycling through its cover list, and loads each cover at a
 * requested pixel size with the item's placeholder shown while loading or on error. Each row also
 * starts its own scroll launcher once, when it enters composition.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

/**
 * imageSize becomes each row's slot count and the width and height requested per cover;
 * itemFraction sets the column to that share of the box width.
 */
@Composable
fun BookCoversCarousel(
    row1Items: List<CoverCarouselItem>,
    row2Items: List<CoverCarouselItem>,
    imageSize: Int,
    reverse: Boolean,
    modifier: Modifier,
    itemFraction: Float = 0.6f,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        InitialFadeIn {
            Column(modifier = Modifier.fillMaxWidth(itemFraction)) {
                InfiniteScrollingRow(
                    items = row1Items,
                    count = imageSize,
                    modifier = Modifier,
                    reverse = reverse,
                )

                InfiniteScrollingRow(
                    items = row2Items,
                    count = imageSize,
                    modifier = Modifier,
                    reverse = reverse,
                )
            }
        }
    }
}

@Composable
private fun InfiniteRowItem(
    item: CoverCarouselItem,
    size: Int,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // request with size
    val request = ImageRequest.Builder(context)
    // The same size is appended as is, so size 200 turns the url into url&w=200&h=200, with no
    // question mark added.
    request.data(item.url + "&w=" + size + "&h=" + size)
    AsyncImage(
        model = request.build(),
        contentScale = ContentScale.Crop,
        alignment = Alignment.TopStart,
        contentDescription = null,
        modifier = modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(Dimens.coverCornerRadius)),
        error = rememberAsyncImagePainter(item.placeholderUrl),
        placeholder = rememberAsyncImagePainter(item.placeholderUrl),
    )
}

@Composable
internal fun InfiniteScrollingRow(
    items: List<CoverCarouselItem>,
    count: Int,
    modifier: Modifier,
    reverse: Boolean,
    showHeader: Boolean = false,
) {
    // An empty list draws nothing, which also keeps the modulo below from dividing by zero.
    if (items.isNotEmpty()) {
        // Reversed rows start scrolled 400 px into their first item, while forward rows start at
        // 0.
        val state = rememberLazyListState(
            initialFirstVisibleItemScrollOffset = if (reverse) 400 else 0,
        )

        val scope = rememberCoroutineScope()

        LazyRow(
            modifier = modifier.fillMaxWidth(),
            state = state,
            reverseLayout = reverse,
            horizontalArrangement = Arrangement.spacedBy(Dimens.coverSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With the header, the sticker is an extra first item, so the row holds count + 1
            // items.
            if (showHeader) {
                item { NextorySticker() }
            }
            // With count 10 and 3 items, slot i shows items[i % 3], so slots 0, 3, 6 and 9 all
            // show the first cover.
            items(count) { i ->
                InfiniteRowItem(
                    item = items[i % items.size],
                    size = count,
                )
            }
        }

        // Keyed on Unit, this runs once on entry and is cancelled when the row leaves composition.
        LaunchedEffect(Unit) {
            ScrollToTopLauncher(scope = scope, listState = state)()
        }
    }
}

@Composable
private fun InitialFadeIn(
    durationMillis: Int = 500,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Starting hidden and turning visible in an effect after the first composition gives
    // AnimatedVisibility the change that plays the fade; starting visible would skip the enter
    // animation.
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        visible = true
    }

    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(durationMillis)),
        content = content,
    )
}

/**
 * Loads a fixed image from the app's assets, cropped square with the covers' corner radius.
 */
@Composable
fun NextorySticker(modifier: Modifier = Modifier) {
    val context = LocalContext.current

    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(
                "file:///android_asset/sticker_unlimited.webp" // static asset file
            ).build(),
        contentDescription = null,
        modifier = modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(Dimens.coverCornerRadius)),
        alignment = Alignment.TopStart,
        contentScale = ContentScale.Crop,
    )
}
