/*
 * Shows a list of ImageItem entries as a horizontally paged row of cards, each with a cropped
 * image, a zoom badge, an optional link button and an optional title and description footer.
 * HorizontalPager builds one card per item from a remembered pager state. The same state decides
 * which ScrollButton arrows sit over the left and right edges, and it is handed to those buttons
 * together with the shared coroutine scope. Tapping a card passes its image URL to the caller's
 * callback, while the link button and the footer open linkUrl through an ACTION_VIEW intent and
 * ignore the case where no activity can handle it.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.mirarel.nextory.R
import no.ixvora.chatsdk.chat.presentation.theme.gray20
import no.ixvora.chatsdk.chat.presentation.theme.white
import no.ixvora.chatsdk.chat.presentation.theme.white20
import no.ixvora.chatsdk.chat.sdk.data.entity.ImageItem

/**
 * Shared content description for the image and for both icons.
 */
private const val imageContentDescription = "image"

@OptIn(ExperimentalPagerApi::class)
@Composable
fun HorizontalList(
    list: List<ImageItem>,
    imageSize: Int,
    onNavigateToDetailsImage: (String) -> Unit
) {
    // Holds the current page; reading currentPage below makes the arrow buttons recompose as the
    // user pages.
    val pagerState = rememberPagerState()

    // The scope is tied to this composable's time in the composition and is passed to both
    // ScrollButton calls.
    val coroutineScope = rememberCoroutineScope()

    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp

    Box {
        // End content padding of half the screen width narrows each page so the next card peeks
        // in; if the pager spans a 400dp screen, each page is about 200dp wide.
        HorizontalPager(
            contentPadding = PaddingValues(end = screenWidthDp / 2),
            count = list.size,
            itemSpacing = 6.dp,
            modifier = Modifier
                .padding(top = 6.dp, bottom = 12.dp)
                .height(imageSize.dp)
                .fillMaxWidth()
                .align(Alignment.CenterStart),
            state = pagerState
        ) { page ->
            val title = list[page].title ?: ""
            // Stays nullable, and the description line is drawn only when it is non-null.
            val description = list[page].description
            // An empty string is used when no URL is set, and it goes both to the image request
            // and to the tap callback.
            val imageUrl = list[page].imageUrl ?: ""
            val linkUrl = list[page].linkUrl
            val context = LocalContext.current
            // Loader with a decoder for animated images, using ImageDecoder on API 28 (P) and up
            // and GifDecoder on older devices.
            val imageLoader = ImageLoader.Builder(context)
                .components {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build()

            // A tap on the card body sends imageUrl to the callback; taps on the link button and
            // the footer reach their own clickable modifiers instead.
            Card(
                Modifier
                    .fillMaxWidth()
                    .clickable { onNavigateToDetailsImage(imageUrl) },
                shape = RoundedCornerShape(6.dp),
                backgroundColor = white,
                elevation = 1.dp,
                border = BorderStroke(1.dp, gray20)
            ) {
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // When a title exists, 54dp is taken from the image area for the footer; with
                    // imageSize 200, the image box is 146dp and the footer fills the remaining
                    // 54dp.
                    val height = if (title.length > 0) (imageSize - 54).dp else imageSize.dp
                    Box(modifier = Modifier.height(height)) {
                        // Crossfades the image in once it loads from imageUrl.
                        val request = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .crossfade(true)
                            .build()
                        // Crop scales the image to cover the whole box and cuts off any overflow.
                        AsyncImage(
                            model = request,
                            contentDescription = imageContentDescription,
                            imageLoader = imageLoader,
                            Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        // Zoom badge in the top-end corner; because padding comes before
                        // background, the translucent fill covers only the 18dp square left inside
                        // the 24dp box.
                        Card(
                            Modifier
                                .align(Alignment.TopEnd)
                                .width(24.dp)
                                .height(24.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .padding(top = 6.dp, end = 6.dp)
                                .background(white20)
                        ) {
                            Icon(
                                painterResource(R.drawable.ic_zoom),
                                imageContentDescription,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .width(16.dp)
                                    .height(16.dp)
                            )
                        }
                        // The link button only appears when the link holds non-whitespace text.
                        // The title block below applies the same check before firing an
                        // intent.
                        if (!linkUrl.isNullOrBlank()) {
                            // Link button in the bottom-start corner; clickable is placed before
                            // padding, so the full 24dp square takes taps while the circular fill
                            // is drawn only in the inset area.
                            Card(
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .size(24.dp)
                                    .clickable {
                                        // linkUrl is known to be non-blank here, so the parsed URI
                                        // is never built from null.
                                        val intent =
                                            Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
                                        // Only ActivityNotFoundException is caught, so the tap
                                        // does nothing when no app can open the link; any other
                                        // exception still propagates.
                                        try {
                                            context.startActivity(
                                                intent
                                            )
                                        } catch (e: ActivityNotFoundException) {}
                                    }
                                    .padding(start = 6.dp, bottom = 6.dp)
                                    .clip(CircleShape)
                                    .background(white20)
                            ) {
                                Icon(
                                    painterResource(R.drawable.ic_frame),
                                    imageContentDescription,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .size(16.dp)
                                )
                            }
                        }
                    }
                    // Uses the same non-empty title test as the height calculation, so the footer
                    // appears exactly when 54dp was reserved for it.
                    if (title.length > 0) {
                        // Footer taps open the link only if it is non-blank. With no link, the tap
                        // is still consumed here and does not reach the card's details callback.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .background(Color.White)
                                .clickable {
                                    if (!linkUrl.isNullOrBlank()) {
                                        val intent =
                                            Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
                                        try {
                                            context.startActivity(
                                                intent
                                            )
                                        } catch (e: ActivityNotFoundException) {}
                                    }
                                },
                            verticalArrangement = Arrangement.Top
                        ) {
                            // The title is kept to one unwrapped line and ends with an ellipsis
                            // when it is too long.
                            Text(
                                text = title,
                                Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                                color = Color.Black,
                                fontSize = 14.sp,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1
                            )
                            // The description line is skipped when it is null.
                            description?.let {
                                Text(
                                    text = description,
                                    Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                                    color = Color.Gray,
                                    fontSize = 12.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 2
                                )
                            }
                        }
                    }
                }
            }
        }
        // Shows the right arrow until the last page; with 3 items, it is hidden on page 2, and
        // with an empty list the test 0 < -1 fails, so no arrow appears.
        if (pagerState.currentPage < list.size - 1) {
            Box(modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterEnd)
            ) {
                // Both arrows share one pager state and scope; isRight selects which direction
                // this button represents.
                ScrollButton(
                    listSize = list.size,
                    pagerState,
                    coroutineScope,
                    isRight = true
                )
            }
        }
        // Shows the left arrow on every page after the first.
        if (pagerState.currentPage > 0) {
            Box(modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .wrapContentSize()
            ) {
                ScrollButton(
                    list.size,
                    pagerState,
                    coroutineScope,
                    isRight = false
                )
            }
        }
    }
}
