/*
 * Renders a promotional card as a composable: a cropped network image filling the space, then a
 * padded box over it with a corner control and a bottom-aligned, centred column of cover, optional
 * subtitle tag, title and tag line. All inputs are fixed at construction, so an instance acts as a
 * content lambda invoked with a composer. The status slot's flags choose the corner control, and
 * the compact flag both shrinks the spacing under the cover and hides the subtitle.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * onClick reaches only the heart button; the cover gets its own remembered callback. textColor is
 * a packed colour held in a Long.
 */
class BigPromoItem(
    val imageUrl: String,
    val placeholder: Int,
    val status: ContentSlot,
    val onClick: Function0<Any?>,
    val compactLayout: Boolean,
    val subtitle: String?,
    val allowOverflow: Boolean,
    val title: String,
    val textColor: Long,
    val tags: List<String>,
) : Function2<Composer?, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        val context = LocalContext.current
        // Fills the full size and is cropped to it, with no content description.
        NetworkImage(
            model =
                ImageRequestBuilder(context)
                    .apply {
                        data = imageUrl
                        // The placeholder is built from the resource id held in the placeholder
                        // field.
                        placeholder(ImageSources.fromResource(this@BigPromoItem.placeholder))
                    }
                    .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // Padded on the top and both sides by the edge padding, but not at the bottom.
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(Dimens.edgePadding, Dimens.edgePadding, Dimens.edgePadding, 0.dp),
            contentAlignment = Alignment.TopStart,
        ) {

            val flags = status.flags
            // Missing flags count as neither completed nor saved, so a null flags object shows an
            // unsaved heart.
            val completed = flags?.completed == true
            val saved = flags?.saved == true

            // A completed item shows the badge in place of the heart, so it offers no save control
            // on this card.
            if (completed) {
                CompletedBadge(modifier = Modifier.align(Alignment.TopEnd))
            } else {
                ProductHeartButton(
                    saved = saved,
                    onClick = onClick,
                    modifier = Modifier.align(Alignment.TopEnd),
                )
            }

            // The text column is laid out inside the same box, stacked over the badge row
            Column(
                modifier = androidx.compose.ui.Modifier.fillMaxSize()
                    .padding(0.dp, Dimens.edgePadding, 0.dp, 0.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Bottom,
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            ) {
                // The cover receives a copy of the status slot rather than the slot itself.
                val coverContent = ContentSlot.copyOf(status)
                val coverSize = CoverSize(164.dp)
                // Remembered so recompositions reuse the same cover callback instance.
                val onCoverClick: Function0<Any?> = remember { LazyProvider(12) }
                ProductCover(coverContent, onCoverClick, null, coverSize, null, false, composer, 48, 52)
                Spacer(Modifier.height(if (compactLayout) Dimens.itemSpacing else Dimens.sectionSpacing))
                // Shown only outside compact layout and when the subtitle has visible text; a
                // subtitle of only spaces is hidden.
                if (!compactLayout && !subtitle.isNullOrBlank()) {
                    TagComposables.renderTag(
                        label = subtitle,
                        textColor = null,
                        backgroundColor = null,
                        onClick = null,
                        modifier = null,
                        allowOverflow = allowOverflow,
                        composer = composer,
                        changed = 0,
                        mask = 30,
                    )
                }
                // The title keeps a minimum height and sits item spacing below the element above
                // it.
                val titleModifier =
                    Modifier.heightIn(min = Dimens.titleMinHeight).padding(0.dp, Dimens.itemSpacing, 0.dp, 0.dp)
                AutoSizeTitle(
                    title = title,
                    textColor = textColor,
                    modifier = titleModifier,
                    composer = composer,
                    changed = 432,
                    mask = 0,
                )
                Spacer(Modifier.height(Dimens.itemSpacing))
                // Blank tags are dropped before joining with a middle dot, so ["A", " ", "B"]
                // gives "A · B" and an empty list gives an empty line.
                val joined =
                    tags.filter { !it.isBlank() }.joinToString(" \u00b7 ")
                AppTypography.applyTheme(MaterialTheme)
                // The Long is reinterpreted as unsigned bits for Color; the joined tags stay on
                // one line and are ellipsized when too long.
                Text(
                    text = joined,
                    color = Color(textColor.toULong()),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles2.caption,
                )
                Spacer(Modifier.height(Dimens.bottomSpacing))
            }
        }
    }
}
