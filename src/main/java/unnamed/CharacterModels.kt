package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * A cell of the characters grid (CharactersScreen, CharacterListItems, ListItemAdapter): the
 * character's id, its pictures and its name. No network model for characters exists.
 */
data class CharacterItem(val id: String, val coverDetails: CharacterCover, val footerDetails: CharacterFooter)

data class CharacterCover(val pictures: CharacterPictures)

data class CharacterFooter(val text: String)

/** One picture, or several drawn side by side / in two rows. */
sealed interface CharacterPictures

data class SingleCharacterPicture(val url: String) : CharacterPictures

data class CharacterPictureList(val pictures: List<SingleCharacterPicture>) : CharacterPictures

/** How a character picture is sized: square to the cell width, or a fixed size. */
sealed interface PictureSpec

data object SquarePictureSpec : PictureSpec

data class FixedPictureSpec(val size: Dp) : PictureSpec

/** A loading placeholder: the shape filled with the surface-variant colour. */
@Composable
fun SkeletonPlaceholder(modifier: Modifier, shape: Shape) {
    Box(modifier.clip(shape).background(MaterialTheme.colorScheme.surfaceVariant))
}
