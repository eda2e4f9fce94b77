/*
 * Draws the header of the profiles screen in two forms: a shimmering loading skeleton, and the
 * loaded header with avatar, name and an edit-profile link. Both forms share the same row layout,
 * start padding and vertical spacing. ProfilesHeader reads everything it shows from the given
 * Profile. The link is its only tap target, and a tap is passed to the screen through
 * ProfilesScreenCallback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

/**
 * Loading form of the header. The caller must pass a modifier, because there is no default.
 */
@Composable
fun ProfileHeaderSkeleton(
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        placeholder(
            shimmer = true,
            modifier = Modifier.Companion.size(Dimens.avatarSize),
            shape = CircleShape
        )

        // Unlike the loaded header's column, this one has no weight. Its bars have fixed widths of
        // 120 dp and 80 dp.
        Column(
            modifier = Modifier.Companion.padding(start = Dimens.startPadding),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(Dimens.spacing)
        ) {
            // Name placeholder
            placeholder(
                shimmer = true,
                modifier = Modifier.Companion.size(
                    width = 120.dp,
                    height = Dimens.skeletonLarge
                )
            )

            // Action button placeholder
            placeholder(
                shimmer = true,
                modifier = Modifier.Companion.size(
                    width = 80.dp,
                    height = Dimens.skeletonSmall
                )
            )
        }
    }
}

@Composable
fun ProfilesHeader(
    profile: Profile,
    callback: ProfilesScreenCallback,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        LargeAvatar(
            backgroundColor = if (profile.color.isEmpty()) {
                // An empty color string falls back to the theme background, so parseColor is never
                // handed an empty string.
                MaterialTheme.colorScheme.background
            } else {
                // parseColor accepts forms such as "#3366FF". Any other non-empty string makes it
                // throw IllegalArgumentException during composition.
                Color(android.graphics.Color.parseColor(profile.color))
            },
            textColor = NextoryThemeDefaults.getAdditionalColorScheme().avatarTextColor,
            style = MaterialTheme.textStyles.avatarInitials,
            firstCharOfName = profile.initials,
            imageUrl = profile.imageUrl,
            fallbackUrl = profile.avatarThumbUrl,
        )

        // weight(1f) gives the column whatever width the avatar leaves. That bounds the name's
        // fillMaxWidth, so a long name reaches the row's end and fades instead of pushing the row
        // wider.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = Dimens.startPadding),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(Dimens.spacing)
        ) {
            // The fade spans the last 60 dp of the name. It is given the screen background so the
            // fade blends into it.
            BlurEndedText(
                text = profile.name,
                modifier = Modifier.Companion.fillMaxWidth(),
                style = TextStyles2.profileName,
                color = MaterialTheme.colorScheme.onBackground,
                backgroundColor = MaterialTheme.colorScheme.background,
                fadeLength = 60.dp
            )

            // Underlined text acts as the link. Its test tag lets UI tests find and tap it.
            Text(
                text = stringResource(R.string.profiles_action_edit_profile),
                modifier = Modifier
                    .clickable {
                        // This is the header's only outgoing event. The screen decides what
                        // editing means.
                        callback.onClickEditProfile()
                    }
                    .testTag("ProfileScreen.EditProfileButton"),
                style = TextStyles2.actionLabel,
                color = MaterialTheme.colorScheme.onBackground,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

/** What the profiles screen's header asks of its screen. */
fun interface ProfilesScreenCallback {
    /**
     * With a single abstract method, callers can pass a lambda as ProfilesScreenCallback { ... }.
     */
    fun onClickEditProfile()
}
