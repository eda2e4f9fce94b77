/*
 * Renders the library's create-list button in two forms. The private composable picks a large or
 * small secondary button, each with a matching plus icon, from LibraryLayoutState.isExpanded and
 * sends the click to createList. The class wraps a row with a primary-coloured plus icon and the
 * title as a function value. It takes an interaction source, composer and change flags, so it can
 * be handed over wherever such slot content is expected.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.mirarel.nextory.R

@Composable
private fun CreateCustomListButtonContent(
    state: LibraryLayoutState,
    bookUid: String,
    createList: () -> Unit,
    interactionSource: MutableInteractionSource,
) {
    // Both branches share this test tag, so UI tests find the button by one tag whatever the
    // layout.
    val finalModifier = Modifier
        .testTag("Library.CreateCustomListButton_1")
    if (state.isExpanded) {
        ButtonSecondaryLarge(
            painter = painterResource(R.drawable.ic_plus_24),
            modifier = finalModifier.semantics {
                // The book uid is used as the accessibility description, and the small branch
                // repeats it, so both forms expose it.
                contentDescription = bookUid
            },
            onClick = createList,
            interactionSource = interactionSource,
        )
    } else {
        ButtonSecondarySmall(
            painter = painterResource(R.drawable.ic_plus_16),
            modifier = finalModifier.semantics {
                contentDescription = bookUid
            },
            onClick = createList,
            interactionSource = interactionSource,
        )
    }
}

/**
 * The library header's "create list" action (ResultRowContent's left clickable area, which takes
 * the click through [onClick]): a plus icon and [title].
 */
class CreateCustomListButtonContent(
    private val state: ResultState<*>,
    private val title: String,
    private val onClick: NavigationAction,
) : (MutableInteractionSource, Composer, Int) -> Unit {
    /**
     * The interaction source argument is ignored; only the icon and title are drawn.
     */
    private val content: @Composable (MutableInteractionSource) -> Unit = { _ ->
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens2.iconSpacing), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_plus_24), null, tint = MaterialTheme.colorScheme.primary)
            Text(title, style = TextStyles2.body, color = MaterialTheme.colorScheme.primary)
        }
    }

    /**
     * The cast lets the composable lambda be called with the composer and change flags passed in
     * explicitly, which is how invoke meets the function type this class implements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(source: MutableInteractionSource, composer: Composer, changed: Int) =
        (content as (MutableInteractionSource, Composer, Int) -> Unit).invoke(source, composer, changed)
}

/** The library screen's layout: [isExpanded] on a wide window (large buttons). */
data class LibraryLayoutState(val isExpanded: Boolean)
