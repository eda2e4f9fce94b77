/*
 * Builds a series card list item and the card and cover-image pieces it draws on. Content
 * assembles ConstraintLayout measuring objects by hand and hands them to a MultiMeasureLayout, so
 * the item's content, its measure policy, its click handler and its semantics share one Measurer,
 * one constraint set and one expanded flag. SeriesCard wraps SeriesCardContent2 in a Material 3
 * card. CoverImage loads a remote cover through Coil at the on-screen pixel width and shows
 * CoverImageSkeleton while it loads or when loading fails.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("SeriesCardKt")
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest

@Composable
fun Content(id: String, title: String, authors: ArrayList<AudioEntityRow>, coverImage: ArrayList<CoverImage>, coverGradient: Float, imageRatio: Int, thumbnails: ArrayList<String>, ratios: Boolean) {
    // Example: ratios true gives a 220.dp wide image, false gives 180.dp. The value goes to
    // SeriesCardContent together with ratios itself.
    val imageWidth: Dp = if (ratios) {
        220.dp
    } else {
        180.dp
    }
    val modifier: Modifier = Modifier.padding(bottom = Dimens2.itemSpacing).testTag("SeriesCardItem")
    val localDensity = LocalDensity.current
    // Remembered with no keys, so one Measurer lives for the whole composition and keeps the
    // density read on first composition. Later keys that depend on it stay stable.
    val density: Measurer = remember { Measurer(localDensity) }
    val slotCursor: ConstraintLayoutScope = remember { ConstraintLayoutScope() }
    // The same state object goes to both the measure policy and the click handler, so a value
    // written by one is visible to the other.
    val expanded: androidx.compose.runtime.MutableState<Boolean> = remember { mutableStateOf(false) }
    val couse: ConstraintSetForInlineDsl = remember { ConstraintSetForInlineDsl(slotCursor) }
    // With neverEqualPolicy, every write of Unit counts as a change, so each write invalidates
    // whatever read this state, here the content and the measure policy.
    val density2: androidx.compose.runtime.MutableState<Unit> = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // Rebuilt only when the density key changes; the constant key never changes.
    val carLayout: SeriesCardMeasurePolicy = remember(density, 257) { SeriesCardMeasurePolicy(density2, density, couse, expanded, 9) }
    val combUi: SeriesCardClick = remember { SeriesCardClick(expanded, couse, 9) }
    // Passed to semantics with mergeDescendants false, so child nodes keep their own semantics.
    val top: SemanticsPropertyReceiver.() -> Unit = remember(density) { SeriesCardSemantics(density, 9) }
    MultiMeasureLayout(content = { SeriesCardContent(density2, slotCursor, combUi, coverImage, imageWidth, ratios, id, authors, coverGradient, imageRatio, thumbnails, title)() }, modifier = modifier.semantics(false, top), measurePolicy = carLayout)
}

@Composable
fun SeriesCard(data: SeriesInfo2, data2: Boolean, onClick: () -> Unit, data4: Modifier.Companion) {
    // Colors and shape are built on every recomposition and come from the theme's secondary
    // container color and the shared card radius.
    val colors: androidx.compose.material3.CardColors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
    val color2: RoundedCornerShape = RoundedCornerShape(Dimens2.cardCornerRadius)
    // The content lambda is called directly with this ColumnScope, the current composer and 0.
    val carouselItem: @Composable ColumnScope.() -> Unit = { SeriesCardContent2(data, data2).invoke(this, currentComposer, 0) }
    Card(onClick = onClick, modifier = data4, shape = color2, colors = colors, content = carouselItem)
}

@Composable
fun CoverImage(coverImage: CoverImage, cornerRadiusHorizontal: Dp, shadowEndColor: Dp) {
    val coverUrl: String = coverImage.image
    val bgColor: String = coverImage.color
    val aspectRatio: Float = coverImage.ratio
    // Built but never used.
    Book(coverUrl, aspectRatio, bgColor)
    // Example: 180.dp at density 2.0 rounds to 360 px. This pixel value is the request size, and
    // the same Dp width sizes the URL.
    val context: Int = with(LocalDensity.current) { cornerRadiusHorizontal.roundToPx() }
    // Width is fixed and height is only a minimum, so FillWidth can make a tall cover grow past
    // shadowEndColor.
    val imageLoader: Modifier = Modifier.width(cornerRadiusHorizontal).heightIn(min = shadowEndColor).clip(RoundedCornerShape(Dimens2.coverCornerRadius))
    val imageRequestBuilder: android.content.Context = LocalContext.current
    val requestBuilder = ImageRequest.Builder(imageRequestBuilder)
    requestBuilder.data(sizedImageUrl(coverUrl, cornerRadiusHorizontal))
    requestBuilder.size(context)
    val imageOptions: ImageRequest = requestBuilder.build()
    // Loading and error show the same skeleton at the same size, so a failed load looks like one
    // that is still in progress.
    val finalCoverImageComponent: @Composable () -> Unit = { CoverImageSkeleton(cornerRadiusHorizontal, shadowEndColor) }
    val fallbackCoverImageComponent: @Composable () -> Unit = { CoverImageSkeleton(cornerRadiusHorizontal, shadowEndColor) }
    val contentScale: androidx.compose.ui.layout.ContentScale = ContentScale.FillWidth
    SubcomposeAsyncImage(imageOptions, null, modifier = imageLoader, loading = { finalCoverImageComponent() }, error = { fallbackCoverImageComponent() }, contentScale = contentScale)
}

@Composable
fun CoverImageSkeleton(coverImage: Dp, cuttage: Dp) {
    // Only the bottom corners are rounded; the top corners stay square.
    val aspectRatio: androidx.compose.foundation.shape.RoundedCornerShape = RoundedCornerShape(bottomStart = Dimens2.coverCornerRadius, bottomEnd = Dimens2.coverCornerRadius)
    val modifier: Modifier = Modifier.width(coverImage).height(cuttage)
    placeholder(false, modifier, aspectRatio)
}
