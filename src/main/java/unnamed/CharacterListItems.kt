/*
 * Renders a clickable character tile: a picture area above a one-line footer title.
 * CharacterListItem passes the item's cover pictures and a PictureSpec to CharacterPicture.
 * CharacterPicture turns the pictures into URL strings and derives a layout modifier and a pixel
 * size from the spec. It then picks a layout by picture count: placeholder, single image, one row,
 * or two rows. Every image goes through CharacterSinglePicture, which builds a Coil request sized
 * to that pixel value.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest

@Composable
fun CharacterListItem(
    item: CharacterItem,
    pictureSpec: PictureSpec,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Sizing the column to its children's minimum intrinsic width gives the full-width footer text
    // a bounded width to fill, instead of letting it stretch the tile.
    Column(
        modifier =
            modifier
                .width(IntrinsicSize.Min)
                .clickable(onClick = onClick)
                .testTag("characterListItem"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val coverDetails = item.coverDetails
        CharacterPicture(coverDetails.pictures, pictureSpec)

        val footerText = item.footerDetails
        Text(
            text = footerText.text,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.spacing),
            style = MaterialTheme.appTypography.itemTitle,
            color = MaterialTheme.colorScheme.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
internal fun CharacterPicture(
    pictures: CharacterPictures,
    pictureSpec: PictureSpec,
) {
    // Both picture shapes become a plain URL list, so the count alone chooses the layout below. An
    // empty CharacterPictureList gives size 0 and the placeholder.
    val characterPictures: List<String> =
        when (pictures) {
            is SingleCharacterPicture -> listOf(pictures.url)
            is CharacterPictureList -> pictures.pictures.map { it.url }
        }
    // Each branch of the exhaustive when assigns both vals exactly once, so both are definitely
    // set before use.
    val modifier: Modifier
    val imageSize: Dp
    when (pictureSpec) {
        is SquarePictureSpec -> {
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio = 1f, matchHeightConstraintsFirst = false)
            // Square tiles stretch to the available width, so their drawn size is not known here;
            // 200.dp is only the size used to request the image.
            imageSize = 200.dp
        }
        is FixedPictureSpec -> {
            // A fixed spec uses one value both for the layout size and for the image request, so
            // the drawn size and the requested size agree.
            modifier = Modifier.size(pictureSpec.size)
            imageSize = pictureSpec.size
        }
    }
    // Converts the dp size to whole pixels for the image request, e.g. 200.dp at density 2.0 gives
    // 400 px.
    val pictureSize = with(LocalDensity.current) { imageSize.roundToPx() }

    // The count picks the layout: 0 shows the placeholder, 1 a full picture with the large corner
    // radius, 2 or 3 a single padded row, and 4 or more the two-row grid.
    when (characterPictures.size) {
        0 -> SkeletonCharacterPicture(modifier)
        1 ->
            CharacterSinglePicture(
                picture = characterPictures[0],
                pictureSize = pictureSize,
                radius = Dimens.cornerRadius,
                modifier = modifier,
                aspectRatio = null,
            )
        in 2..3 ->
            CharacterPicturesRow(
                characterPictures = characterPictures,
                pictureSize = pictureSize,
                modifier =
                    modifier
                        .clip(RoundedCornerShape(Dimens.cornerRadius))
                        .background(color = MaterialTheme.colorScheme.secondaryContainer)
                        .padding(Dimens.spacing),
            )
        else -> {
            // Two rows: the first pictures, then the pictures from index 2 on
            Column(
                modifier =
                    modifier
                        .height(IntrinsicSize.Min)
                        .clip(RoundedCornerShape(Dimens.cornerRadius))
                        .background(color = MaterialTheme.colorScheme.secondaryContainer)
                        .padding(Dimens.spacing),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
            ) {
                // Each grid cell is about half the tile, so it requests half the pixels by integer
                // division: 400 px gives 200, and 401 also gives 200. Equal weights split the
                // column's intrinsic height between the two rows.
                CharacterPicturesRow(
                    characterPictures = characterPictures,
                    pictureSize = pictureSize / 2,
                    modifier = Modifier.weight(weight = 1.0f),
                    aspectRatio = 1f,
                )
                // subList(2, size) is a view starting at the third URL; the row reads only its
                // first two entries, indices 2 and 3, so any URL after the fourth is not shown.
                CharacterPicturesRow(
                    characterPictures = characterPictures.subList(2, characterPictures.size),
                    pictureSize = pictureSize / 2,
                    modifier = Modifier.weight(weight = 1.0f),
                    aspectRatio = 1f,
                )
            }
        }
    }
}

// Shows the first two pictures of the list side by side
@Composable
internal fun CharacterPicturesRow(
    characterPictures: List<String>,
    pictureSize: Int,
    modifier: Modifier,
    aspectRatio: Float? = null,
) {
    // Only indices 0 and 1 are read, so the list must hold at least two URLs or indexing throws.
    // Equal weights give each picture half the row width, less the spacing.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
        verticalAlignment = Alignment.Top,
    ) {
        CharacterSinglePicture(
            characterPictures[0],
            pictureSize,
            radius = Dimens.smallCornerRadius,
            modifier = Modifier.fillMaxHeight().weight(weight = 1.0f),
            aspectRatio = aspectRatio,
        )
        CharacterSinglePicture(
            characterPictures[1],
            pictureSize,
            radius = Dimens.smallCornerRadius,
            modifier = Modifier.fillMaxHeight().weight(weight = 1.0f),
            aspectRatio = aspectRatio,
        )
    }
}

@Composable
internal fun CharacterSinglePicture(
    picture: String,
    pictureSize: Int,
    radius: Dp,
    modifier: Modifier,
    aspectRatio: Float? = null,
) {
    // sizedImageUrl gets the size converted back to dp, while Coil's size() takes the same value
    // in pixels, so the URL and the decode target describe one size.
    val model =
        ImageRequest.Builder(LocalContext.current)
            .data(sizedImageUrl(picture, with(LocalDensity.current) { pictureSize.toDp() }))
            .size(pictureSize, pictureSize)
            .build()

    // The clip and the optional aspect ratio are applied only to the outer image node. The loading
    // placeholder and the loaded content get the caller's modifier without them and are drawn
    // inside that clipped node.
    SubcomposeAsyncImage(
        model = model,
        contentDescription = null,
        modifier =
            modifier
                .clip(RoundedCornerShape(radius))
                .let {
                    // A null aspectRatio leaves the modifier unchanged; the single-picture case
                    // passes null and keeps the spec's own size or ratio.
                    aspectRatio?.let { ratio -> it.aspectRatio(ratio) } ?: it
                },
        loading = {
            SkeletonCharacterPicture(modifier = modifier)
        },
        success = {
            SubcomposeAsyncImageContent(modifier = modifier)
        },
        contentScale = ContentScale.Crop,
    )
}

@Composable
internal fun SkeletonCharacterPicture(modifier: Modifier) {
    // The placeholder uses the outer corner radius; it appears for an empty picture list and while
    // any image loads.
    SkeletonPlaceholder(
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.cornerRadius),
    )
}
