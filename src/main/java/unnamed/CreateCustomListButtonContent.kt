package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.mirarel.nextory.R

@Composable
private fun CreateCustomListButtonContent(
    state: LibraryLayoutState,
    bookUid: String,
    createList: ClickCallback,
    interactionSource: MutableInteractionSource,
) {
    // Both button sizes share one test tag, so UI tests find the button whatever the layout.
    val finalModifier = Modifier
        .testTag("Library.CreateCustomListButton_1")
    // Expanded layout uses the large button with a 24 icon; otherwise the small one with a 16
    // icon.
    if (state.isExpanded) {
        ButtonSecondaryLarge(
            icon = painterResource(R.drawable.ic_plus_24),
            modifier = finalModifier.semantics {
                // The accessibility description is set to bookUid.
                contentDescription = bookUid
            },
            onClick = createList,
            interactionSource = interactionSource,
        )
    } else {
        ButtonSecondarySmall(
            icon = painterResource(R.drawable.ic_plus_16),
            modifier = finalModifier.semantics {
                contentDescription = bookUid
            },
            onClick = createList,
            interactionSource = interactionSource,
        )
    }
}
