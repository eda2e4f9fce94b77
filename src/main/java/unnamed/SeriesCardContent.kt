/*
 * Draws a series card inside a ConstraintLayout, stacking a blurred backdrop, a gradient overlay,
 * up to three covers, a title, a subtitle, a rating row and a description. Each composition takes
 * the scope's helper hash, resets the scope and declares every constraint again. It then schedules
 * onSideEffect only if that hash changed.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Lambda

/**
 * Covers in items are used by position: index 0 feeds both the backdrop and the centre cover.
 */
class SeriesCardContent(private val recomposeTrigger: MutableState<Unit>, private val scope: ConstraintLayoutScope, private val onSideEffect: () -> Unit, val items: ArrayList<CoverImage>, val imageScale: Dp, val titleSingleLine: Boolean, val title: String, val subtitles: ArrayList<AudioEntityRow>, val itemWidth: Float, val columnCount: Int, val cards: ArrayList<String>, val description: String) : Lambda<Unit>(2) {
  @Composable
   operator fun invoke() {
    recomposeTrigger.value = Unit
    // The hash is taken before reset so the later check can tell whether this pass built different
    // helpers.
    val previousHelpersHashCode = ComposeCalls.helpersHashCode(scope)
    scope.reset()
    with(scope) {
      val (imageRef, coversRef, titleRef, subtitleRef, gradientRef, ratingRef, descriptionRef) = createRefs()
      // With no items, or no image on the first item, BlurredImage still draws, using an empty
      // URL.
      val imageUrl = items.firstOrNull()?.image?.let { sizedImageUrl(it, imageScale) } ?: ""
      BlurredImage(
        imageUrl,
        50.dp,
        Modifier.widthIn(min = 400.dp).height(200.dp).constrainAs(imageRef) {
          top.linkTo(parent.top)
          centerHorizontallyTo(parent)
        },
        0f,
        ContentScale.FillWidth,
        0.7f,
      )
      // The gradient spans the same 200 dp as the backdrop and fades from transparent to
      // secondaryContainer.
      Box(
        modifier = Modifier.height(200.dp).background(
          brush = Brush.verticalGradient(
            colors = listOf(
              MaterialTheme.colorScheme.secondaryContainer.copy(
                alpha = 0.0f,
              ),
              MaterialTheme.colorScheme.secondaryContainer,
            ),
          ),
        ).constrainAs(gradientRef) {
          top.linkTo(parent.top)
          centerHorizontallyTo(parent)
        },
      )
      // The covers row starts 124 dp down, so it overlaps the lower 76 dp of the 200 dp backdrop.
      // The same value is passed to each CoverImage.
      val start = 124.dp
      // requiredWidth ignores the parent's width limits, so the row may extend past the card while
      // staying centred.
      Row(
        modifier = Modifier.requiredWidth(800.dp).constrainAs(coversRef) {
          top.linkTo(parent.top, margin = start)
          centerHorizontallyTo(parent)
        },
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing, Alignment.CenterHorizontally),
      ) {
        // Index 1 is placed first so the first item sits in the middle. Missing slots are dropped,
        // so two items show 1 then 0.
        items.getOrNull(1)?.let { CoverImage(it, imageScale, start) }
        items.getOrNull(0)?.let { CoverImage(it, imageScale, start) }
        items.getOrNull(2)?.let { CoverImage(it, imageScale, start) }
      }
      Text(
        text = title,
        modifier = Modifier.constrainAs(titleRef) {
          top.linkTo(coversRef.bottom)
          centerHorizontallyTo(parent)
        }.padding(horizontal = Dimens.horizontalPadding).testTag("SeriesCard.Title"),
        color = MaterialTheme.colorScheme.onBackground,
        maxLines = if (titleSingleLine) 1 else 2,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
        style = TextStyles2.heading,
      )
      // File names are joined with the default ", " separator, and an empty list gives an empty
      // line.
      Text(
        text = subtitles.joinToString { it.fileName },
        modifier = Modifier.constrainAs(subtitleRef) {
          top.linkTo(titleRef.bottom)
          centerHorizontallyTo(parent)
        }.padding(horizontal = Dimens.horizontalPadding),
        color = MaterialTheme.colorScheme.onBackground,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
        style = TextStyles2.body,
      )
      Row(Modifier.constrainAs(ratingRef) {
        top.linkTo(subtitleRef.bottom)
        centerHorizontallyTo(parent)
      }.padding(horizontal = Dimens.horizontalPadding),) { RatingAndCategoriesRow(itemWidth, columnCount, cards) }
      // Newlines are removed outright, not replaced by spaces, so "a\nb" becomes "ab".
      Text(
        text = description.replace("\n", ""),
        modifier = Modifier.constrainAs(descriptionRef) {
          top.linkTo(ratingRef.bottom)
          centerHorizontallyTo(parent)
        }.padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding, bottom = Dimens.spacing).testTag("SeriesCard.Description"),
        color = MaterialTheme.colorScheme.onBackground,
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
        style = TextStyles2.body,
      )
    }
    // A changed hash means the constraints differ from the previous pass, so onSideEffect runs
    // after this composition is applied.
    if (ComposeCalls.helpersHashCode(scope) != previousHelpersHashCode) {
      SideEffect(onSideEffect)
    }
  }

}
