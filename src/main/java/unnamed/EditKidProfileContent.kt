/*
 * Builds the kid profile editing screen: a large avatar, a button to change it, and three rows for
 * nickname, birth year and settings. Each clickable element calls one of the passed callbacks
 * through KidProfileFieldAction, which receives that callback, the current state and an index from
 * 0 to 3. The Float parameter named onCategoryClick sets the horizontal padding, in dp, of every
 * row and its divider. The content scrolls vertically and is centred at a capped width.
 */
package unnamed

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import java.time.LocalDate

@Composable
fun EditKidProfileContent(
    state: KidProfileState,
    onBookClick: (Int) -> Unit,
    onCategoryClick: Float,
    onClick: (Int) -> Unit,
    onPlaybackClick: (Int) -> Unit,
    onBackClick: (Int) -> Unit,
    modifier: PaddingValues,
) {
    // Insets are applied before verticalScroll and the PaddingValues argument after it, so the
    // safe-drawing margins stay fixed while the passed padding scrolls with the content.
    Box(
        modifier =
            Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom))
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState())
                .height(IntrinsicSize.Max)
                .padding(modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // Capping the width and aligning to TopCenter keeps the column centred on wide screens,
        // while narrower screens use their full width.
        Column(
            modifier =
                Modifier
                    .widthIn(max = Dimens2.contentMaxWidth)
                    .fillMaxSize()
                    .align(Alignment.TopCenter)
                    .padding(vertical = Dimens2.verticalSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty profileColor falls back to the theme background; any other value must be a
            // string that Color.parseColor accepts, such as "#RRGGBB", or parsing throws
            // IllegalArgumentException.
            val avatarBackground =
                if (state.profileColor.isEmpty()) {
                    MaterialTheme.colorScheme.background
                } else {
                    ComposeColor(Color.parseColor(state.profileColor))
                }
            LargeAvatar(
                backgroundColor = avatarBackground,
                textColor = NextoryThemeDefaults.getAdditionalColorScheme().avatarTextColor,
                style = TextStyles2.avatarInitials,
                imageUrl = state.imageUrl,
                fallbackUrl = state.avatarUrl,
                firstCharOfName = state.firstCharOfName,
            )
            Spacer(modifier = Modifier.height(Dimens2.avatarSpacing))
            // Each remember is keyed on its callback and the state, so the click action is rebuilt
            // only when one of them changes, not on every recomposition.
            ButtonSecondarySmall(
                onClick = remember(onBookClick, state) { KidProfileFieldAction(onBookClick, state, 0) as () -> Unit },
                modifier = Modifier.withTestTag("EditKidProfileScreen.ChangeAvatar"),
                text = stringResource(id = R.string.kids_settings_edit_profile_change_avatar_button),
            )
            Spacer(modifier = Modifier.height(Dimens2.verticalSpacing))

            EditKidProfileListItem(
                text = stringResource(id = R.string.profiles_edit_profile_kid_nickname),
                onClick = remember(onClick, state) { KidProfileFieldAction(onClick, state, 1) as () -> Unit },
                icon = onCategoryClick,
                modifier = Modifier.withTestTag("EditKidProfileScreen.Nickname"),
                value = state.name,
            )

            // A null birthYear leaves the row with no value line. Years before the current year
            // minus 12 collapse into one string that takes that cutoff year as its argument. A
            // birth year 13 years back shows the "before" text with the year 12 years back, while
            // one exactly 12 years back shows as the plain number.
            EditKidProfileListItem(
                text = stringResource(id = R.string.profiles_edit_profile_kid_birth_year),
                onClick = remember(onPlaybackClick, state) { KidProfileFieldAction(onPlaybackClick, state, 2) as () -> Unit },
                icon = onCategoryClick,
                modifier = Modifier.withTestTag("EditKidProfileScreen.BirthYear"),
                value = state.birthYear?.let { birthYear ->
                    if (birthYear < LocalDate.now().year - 12) {
                        stringResource(
                            id = R.string.kids_edit_profile_birthyear_before,
                            LocalDate.now().year - 12,
                        )
                    } else {
                        birthYear.toString()
                    }
                },
            )

            // The settings row passes no value, so it shows only its title and arrow.
            EditKidProfileListItem(
                text = stringResource(id = R.string.profiles_edit_profile_kid_settings_title),
                onClick = remember(onBackClick, state) { KidProfileFieldAction(onBackClick, state, 3) as () -> Unit },
                icon = onCategoryClick,
                modifier = Modifier.withTestTag("EditKidProfileScreen.Settings"),
            )
        }
    }
}

/** One row of the editor: its title, the current value under it, a trailing arrow, a divider below. */
@Composable
private fun EditKidProfileListItem(text: String, onClick: () -> Unit, icon: Float, modifier: Modifier, value: String? = null) {
    // Because clickable comes before padding, taps register across the whole row, padding
    // included. A null value leaves supportingContent null, so no second line is laid out. The
    // arrow has no content description, so accessibility services skip it.
    ListItem(
        headlineContent = { Text(text) },
        modifier = modifier.clickable(onClick = onClick).padding(horizontal = icon.dp),
        supportingContent = value?.let { { Text(it) } },
        trailingContent = { Icon(painterResource(R.drawable.ic_arrow_right_24), null) },
    )
    // The divider takes the same horizontal padding as the row so their edges line up.
    HorizontalDivider(Modifier.padding(horizontal = icon.dp))
}
