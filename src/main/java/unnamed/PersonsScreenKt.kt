/*
 * Shows a list of authors or narrators taken from PersonsViewModel state. PersonsRoute collects
 * the UI state and reports an analytics title through TrackScreen. It then hands the state to
 * PersonsScreens, which chooses horizontal padding by window size and a count-based title.
 * PersonsScreens builds a Scaffold with a back-icon top bar around a lazy list of PersonItem rows.
 * A tap on a row passes that person's id, as a string, up through onPersonClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mirarel.nextory.R
import com.mirarel.nextory.bookcard.persons.PersonsViewModel
import com.mirarel.nextory.models.person.PersonType

/**
 * Because clickable is applied before padding, the padded area around the row also responds to
 * taps.
 */
@Composable
fun PersonItem(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    padding: PaddingValues
) {

    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the name all the width the arrow icon does not use, and long names are
        // cut to a single line.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(top = Dimens3.denseSpacing, bottom = Dimens3.denseSpacing),
            text = name,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onBackground,
            maxLines = 1
        )
        // A null contentDescription marks the arrow as decorative for accessibility services.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_24),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onBackground
        )
    }
}

@Composable
fun PersonsRoute(
    windowSizeClass: WindowSizeClass,
    onBackClick: (() -> Unit)?,
    onPersonClick: (String) -> Unit,
    model: PersonsViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below the started state, so updates arriving in the
    // background are not drawn until it resumes.
    val state by model.uiState.collectAsStateWithLifecycle()
    // This when has no else branch, so it compiles only while AUTHOR and NARRATOR are the only
    // person types; a new type needs a branch here and in PersonsScreens.
    val title = when(state.type) {
        PersonType.AUTHOR -> "List of authors"
        PersonType.NARRATOR -> "List of narrators"
    }
    // The tracked title is a fixed English string, unlike the localized title shown in the top
    // bar.
    TrackScreen(title)
    PersonsScreens(
        state = state,
        windowSizeClass = windowSizeClass,
        onPersonClick = onPersonClick,
        onBackClick = onBackClick,
    )
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun PersonsScreens(
    state: PersonsUiState,
    windowSizeClass: WindowSizeClass,
    onPersonClick: (String) -> Unit,
    onBackClick: (() -> Unit)?
) {

    val isExpanded = WindowSizeUtils.isExpanded(windowSizeClass)
    // This padding is applied to each row rather than to the list, so row tap areas span the
    // padding.
    val padding = if (isExpanded) PaddingValues(horizontal = Dimens3.expandedPadding) else PaddingValues(
        horizontal = Dimens3.compactPadding
    )

    val personsCount = state.persons.size
    val title = when (state.type) {
        // The person count is the format argument, so with three authors the resource is filled in
        // with 3.
        PersonType.AUTHOR -> stringResource(R.string.bookcard_meta_authors, personsCount)
        PersonType.NARRATOR -> stringResource(R.string.bookcard_meta_narrators, personsCount)
    }

    // Only top safe-drawing insets reach innerPadding; if onBackClick is null, the back icon does
    // nothing when tapped.
    Scaffold(
        topBar = {
            SmallTopAppBarWithBackIcon(windowSizeClass, { Text(title) }, { onBackClick?.invoke() })
        },
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Top),
        content = { innerPadding ->
            PersonsScreenContent(
                state = state,
                onPersonClick = onPersonClick,
                padding = padding,
                contentPadding = innerPadding
            )
        }
    )
}

/** The persons, one [PersonItem] a row; a tap gives the person's id (as text). */
@Composable
private fun PersonsScreenContent(state: PersonsUiState, onPersonClick: (String) -> Unit, padding: PaddingValues, contentPadding: PaddingValues) =
    LazyColumn(contentPadding = contentPadding) {
        // Rows are keyed by index, and each row's callback converts the person's id to a string.
        items(state.persons.size) { i ->
            val person = state.persons[i]
            PersonItem(person.title, { onPersonClick(person.id.toString()) }, padding = padding)
        }
    }
