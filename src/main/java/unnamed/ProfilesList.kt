/*
 * Renders the profile picker as Compose UI: a grid of profile cards, an optional add-profile tile,
 * and a send-login-link row below the grid. ProfilesList works out the grid's columns and whether
 * the add tile and the login-link row appear, using the profile count, the kids flag and the
 * password-shared warning flag. Each card gets its shape, fill, optional outline and click
 * handling from containerModifier, so profile cards and add tiles look the same. ProfileAvatar
 * turns a profile's color string into the avatar background before handing off to SmallAvatar.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.profile.ProfilesViewModel

/**
 * Used both for the grid gaps and in the expanded-width column calculation, so the computed column
 * width matches the real spacing.
 */
private val itemSpacing = Dimens.s

@Composable
internal fun AddKidProfileButton(onClick: () -> Unit) {
    // Same button as the regular add tile, but drawn inside the kids theme so the colors read from
    // MaterialTheme come from that theme.
    NextoryKidsTheme {
        AddProfileButton(onClick)
    }
}

@Composable
internal fun AddProfileButton(onClick: () -> Unit) {
    // Uses the shared card container without an outline, so the add tile matches an inactive
    // profile card.
    Row(
        modifier = containerModifier(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AddProfileImage()
        Spacer(Modifier.width(Dimens.t))
        AddProfileText()
    }
}

@Composable
internal fun AddProfileImage(modifier: Modifier = Modifier) {
    // Modifier order matters: the size is fixed first, then the clip makes the accent background
    // fill only the circle, and the final padding shrinks the plus icon inside that circle.
    Image(
        painter = painterResource(R.drawable.ic_plus_16),
        contentDescription = null,
        modifier = modifier
            .size(Dimens.i)
            .clip(CircleShape)
            .background(NextoryThemeDefaults.additionalColorScheme.accent)
            .padding(Dimens.s),
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
    )
}

@Composable
internal fun AddProfileText() {
    // Held to one ellipsized line so a long translation cannot make this tile taller than the
    // profile cards in the same grid row.
    Text(
        text = stringResource(R.string.profiles_action_add_profile),
        color = MaterialTheme.colorScheme.onPrimary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyles2.n,
    )
}

@Composable
internal fun ProfileAvatar(profile: Profile) {
    // An empty color string falls back to the theme background; any other value must be a format
    // android.graphics.Color.parseColor accepts, such as "#FF8800".
    val backgroundColor = if (profile.color.isEmpty()) {
        MaterialTheme.colorScheme.background
    } else {
        Color(android.graphics.Color.parseColor(profile.color))
    }
    // The profile's imageUrl is passed as the main image, avatarThumbUrl as the fallback, and its
    // initials as the text.
    SmallAvatar(
        backgroundColor = backgroundColor,
        firstCharOfName = profile.initials,
        textColor = NextoryThemeDefaults.additionalColorScheme.avatarTextColor,
        imageUrl = profile.imageUrl,
        fallbackUrl = profile.avatarThumbUrl,
    )
}

@Composable
internal fun ProfileButton(
    item: ProfilesViewModel.ListItem,
    onClick: () -> Unit,
) {
    val profile = item.profile
    // Only the profile marked active gets the outlined border, which marks the current profile in
    // the grid.
    Row(
        modifier = containerModifier(
            onClick = onClick,
            outlined = profile.isActive,
        ).withTestTag("ProfileScreen.ProfileButton"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ProfileAvatar(profile)
        Spacer(Modifier.width(Dimens.t))
        ProfileName(profile.name)
    }
}

@Composable
internal fun ProfileName(name: String) {
    // The test tag lets UI tests find each name; one line with ellipsis keeps long names from
    // wrapping.
    Text(
        text = name,
        modifier = Modifier.withTestTag("ProfileScreen.ProfileName"),
        color = MaterialTheme.colorScheme.onPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyles2.n,
    )
}

@Composable
internal fun ProfilesList(
    windowSizeClass: WindowSizeClass,
    horizontalPadding: Dp,
    isKidsProfile: Boolean,
    list: List<ProfilesViewModel.ListItem>,
    maxProfilesAmount: Int,
    shouldShowPasswordSharedWarning: Boolean,
    onClickProfile: (ProfilesViewModel.ListItem) -> Unit,
    onClickAddProfile: () -> Unit,
    onClickAddKidProfile: () -> Unit,
    openInfoSharedLinkSheet: () -> Unit,
    sendLoginLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val existingProfilesAmount = list.size
    // For kids profiles the layout is sized to the profiles that already exist, not to the account
    // limit, so 3 kids profiles give 3 equal-width slots.
    val effectiveMaxProfilesAmount = if (isKidsProfile) {
        existingProfilesAmount
    } else {
        maxProfilesAmount
    }
    val columns = if (DimensionsUtil.isExpanded(windowSizeClass)) {
        // Splits the usable screen width into equal slots: (screen − 2·padding − spacing·(N−1)) /
        // N. For a 1000dp screen, 20dp padding, 8dp spacing and N = 5, this gives (1000 − 40 − 32)
        // / 5 = 185.6dp. GridCells.Adaptive then fits as many columns of at least that width as
        // the row allows.
        val columnWidth = (LocalConfiguration.current.screenWidthDp.dp - horizontalPadding * 2f - itemSpacing * (effectiveMaxProfilesAmount - 1).toFloat()) / effectiveMaxProfilesAmount.toFloat()
        GridCells.Adaptive(columnWidth)
    } else {
        // Window sizes that are not expanded always use two columns, whatever the profile count.
        GridCells.Fixed(count = 2)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.s),
        horizontalAlignment = Alignment.Start,
    ) {
        // Height is capped at 500dp and user scrolling is turned off, so the grid lays out as a
        // fixed block inside the surrounding Column.
        LazyVerticalGrid(
            columns = columns,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 500.dp),
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            userScrollEnabled = false,
            content = {
                items(items = list) { item ->
                    ProfileButton(
                        item = item,
                        onClick = { onClickProfile(item) },
                    )
                }

                if (isKidsProfile || (existingProfilesAmount < maxProfilesAmount && !shouldShowPasswordSharedWarning)) {
                    // For kids the add tile is always shown. For regular profiles it is shown only
                    // while the count is below the limit and no password-shared warning is active.
                    // For example, 4 of 5 profiles with no warning shows the tile, while the same
                    // count with the warning hides it.
                    item {
                        // The kids flag chooses both the themed button and which add callback it
                        // calls.
                        if (isKidsProfile) {
                            AddKidProfileButton(onClick = onClickAddKidProfile)
                        } else {
                            AddProfileButton(onClick = onClickAddProfile)
                        }
                    }
                }
            },
        )
        // The login-link row appears only for non-kids lists that hold at least two profiles.
        if (existingProfilesAmount > 1 && !isKidsProfile) {
            SendLoginLink(openInfoSharedLinkSheet, sendLoginLink)
        }
    }
}

@Composable
private fun SendLoginLink(
    onInfoClick: () -> Unit,
    onSendLoginLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip comes before the background and clickable, so both the fill and the press ripple
    // follow the rounded corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.H))
            .wrapContentHeight()
            .wrapContentWidth()
            .background(NextoryThemeDefaults.additionalColorScheme.cardBackground)
            .clickable(onClick = onSendLoginLink)
            .withTestTag("ProfileTab.SendLoginLinkButton"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_invite),
            contentDescription = null,
            modifier = modifier.padding(Dimens.t, 10.dp, Dimens.s, 10.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        // weight(1f) makes the label take all remaining row width, which pushes the info button to
        // the end of the row.
        Text(
            text = stringResource(R.string.global_action_send_login_link),
            modifier = modifier
                .padding(
                    top = Dimens.t,
                    end = Dimens.u,
                    bottom = Dimens.t,
                )
                .fillMaxWidth()
                .weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = TextStyles2.o,
        )
        // A separate click target inside the row: it calls onInfoClick, while a tap anywhere else
        // on the row calls onSendLoginLink.
        IconButton(
            onClick = onInfoClick,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = stringResource(R.string.global_action_send_login_link),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

// Preview Methods
private fun previewProfile(
    name: String,
    color: String,
) = ProfilesViewModel.ListItem(
    profile = Profile(
        id = 123,
        name = name,
        surname = "Doe",
        biography = "Biography",
        loginKey = "loginKey",
        imageUrl = "",
        color = color,
        colorIndex = 1,
        isMain = true,
        filter = ProfileFilter.ALL,
        isActive = true,
        formatFilters = emptyList<Any>(),
        languageFilters = emptyList<Any>(),
        categoryPreferences = emptyList<Any>(),
        authorPreferences = emptyList<Any>(),
        isMagazineEnabled = true,
        customerId = 123,
        isOnboarded = true,
        birthYear = null,
        avatarId = null,
        avatarThumbUrl = null,
    ),
    isLoading = false,
)

/**
 * Order matters here. The clip comes first so the border, background and ripple are rounded. The
 * border is added only when outlined. Padding comes last, so the content is inset while the
 * clickable area still covers the whole card. A null onClick leaves the card non-clickable.
 */
@Composable
private fun containerModifier(
    onClick: (() -> Unit)?,
    outlined: Boolean = false,
): Modifier = Modifier
    .fillMaxWidth()
    .clip(RoundedCornerShape(Dimens.H))
    .let { if (outlined) it.border(width = Dimens.b, color = MaterialTheme.colorScheme.onBackground, shape = RoundedCornerShape(Dimens.H)) else it }
    .background(MaterialTheme.colorScheme.secondaryContainer)
    .let { if (onClick != null) it.clickable(onClick = onClick) else it }
    .padding(Dimens.u)
