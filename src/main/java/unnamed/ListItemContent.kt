package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Item content for lazy lists and grids; [variant] picks which kind of item is drawn. */
class ListItemContent(val items: List<Any?>, val onItemClick: Function1<Any?, Unit>, val variant: Int) {

    /**
     * i indexes items; the cast in each branch throws if the item at i is not the type that
     * variant expects.
     */
    @Composable
    operator fun invoke(any: Any, i: Int) {
        when (variant) {
            0 -> {
                // The category test tag carries the id, so each card can be found by its own tag.
                val category = items[i] as CategoryDetails
                val modifier =
                    Modifier
                        .clip(RoundedCornerShape(Dimens2.cornerRadius))
                        .testTag("CategoryItemCard_${category.id}")
                val paddingValues = PaddingValues(6.dp)
                CategoryGridItem(
                    title = category.title,
                    imageUrl = category.imageUrl,
                    isSelected = false,
                    isSelectable = true,
                    onClick = { onItemClick(category) },
                    modifier = modifier,
                    contentPadding = paddingValues,
                )
            }

            1 -> {
                // The page's showFilters flag drives the selected look, and the item cannot be
                // selected from here.
                val page = items[i] as PageChange
                val tag =
                    Modifier.testTag(
                        "onboarding.category.category_item_${page.id}",
                    )
                CategoryGridItem(
                    title = page.title,
                    imageUrl = page.imageUrl,
                    isSelected = page.showFilters,
                    isSelectable = false,
                    onClick = { onItemClick(page) },
                    modifier = tag,
                )
            }

            // This branch requires any to be the LazyItemScope of the list item, because
            // animateItem only exists in that scope.
            2 -> {
                val filter = items[i] as FilterItem
                val name = filter.name
                val tag =
                    with(any as LazyItemScope) {
                        // Only the fade-in spec is set, to 300 ms; other item animations keep
                        // their defaults.
                        Modifier.animateItem(
                            fadeInSpec =
                                tween(
                                    durationMillis = 300,
                                ),
                        )
                    }

                AnimatedSelectionChip(
                    label = when (name) {
                        is TextLabel -> name.text
                        is ResourceLabel -> stringResource(name.resId)
                    },
                    isSelected = filter.isEnabled,
                    onClick = { onItemClick(filter) },
                    modifier = tag,
                )
            }

            else -> {
                val profile = items[i] as Profile
                val initials = profile.initials
                // An empty color string falls back to the theme background, since parseColor would
                // throw on it.
                val color =
                    if (profile.color.length == 0) {
                        MaterialTheme.colorScheme.background
                    } else {
                        // Any other string that parseColor cannot read throws during composition.
                        Color(android.graphics.Color.parseColor(profile.color))
                    }
                val textStyle = AppTypography.applyTheme(MaterialTheme).profileTextStyle
                ProfileItem(
                    initials = initials,
                    displayName = profile.name,
                    backgroundColor = color,
                    defaultAvatarBackgroundColor =
                        NextoryThemeDefaults.lightColorScheme.background,
                    avatarImageUrl = profile.imageUrl,
                    avatarThumbUrl = profile.avatarThumbUrl,
                    textStyle = textStyle,
                    onProfileClick = { onItemClick(profile) },
                )
            }
        }
    }
}
