package unnamed

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag

/**
 * Lazy list item content shared by two lists:
 * - [kind] 0: a selectable avatar from a list of [AvatarItem]s
 * - [kind] 1: one page of a pager
 */
class ComposeSlotLambda private constructor(
    val kind: Int,
    val source1: Any?,          // List<AvatarItem> or the pager's nested scroll connection
    val index: Int,             // selected avatar index, or the pager's change flags
    val context: Any?,          // Context or the pager item scope
    val callback: Function<*>   // avatar click callback or page content
) {

    /**
     * Pager form; the arguments map onto the shared fields in a different order, so changedFlags
     * lands in index and the page scope in context.
     */
    constructor(
        nestedScrollConnection: PagerNestedScrollConnection,
        content: ComposableLambda,
        pagerScope: PagerItemScope,
        changedFlags: Int
    ) : this(1, nestedScrollConnection, changedFlags, pagerScope, content)

    /**
     * Avatar form; selectedIndex becomes index, so exactly one item, or none when it is out of
     * range, is drawn as selected.
     */
    constructor(
        avatars: List<AvatarItem>,
        selectedIndex: Int,
        onAvatarSelected: (AvatarItem) -> Unit,
        context: Context
    ) : this(0, avatars, selectedIndex, context, onAvatarSelected)

    @Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // Any kind other than 0 falls through to the pager branch, so an unknown kind is treated
        // as a pager page.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val itemList = source1 as List<AvatarItem>
                // Throws when itemIndex is outside the avatar list; the list must match the item
                // count given to the lazy list.
                val avatarItem = itemList[itemIndex]

                val selected = itemIndex == this.index
                // Unselected avatars draw the border in the background colour, so it is invisible
                // but keeps every avatar the same size.
                val actualTint = if (selected) MaterialTheme.colorScheme.onBackground else MaterialTheme.colorScheme.background

                val avatarSize = AvatarScreenDimens.avatarSize
                // Border is drawn before padding and clip, so the ring sits outside the clipped
                // image with a small gap between them.
                val clickModifier = Modifier
                    .size(avatarSize)
                    .border(AvatarScreenDimens.borderWidth, actualTint, CircleShape)
                    .padding(Dimens3.spacingSmall)
                    .clip(CircleShape)
                    .testTag("AvatarScreen.Avatar_Id_$itemIndex")

                // Keyed on callback and item so a recycled slot showing a different avatar gets a
                // fresh handler instead of one bound to the old item.
                val onClickLambda = remember(callback, avatarItem) {
                    NameClickHandler(3, callback as Function1<*, *>, avatarItem)
                }

                val clickableModifier = clickModifier.clickable(onClick = onClickLambda)

                Box(modifier = clickableModifier) {
                    // Keyed on the avatar URL, so the animation is loaded again when a different
                    // source arrives at the same slot position.
                    val imageLoader = remember(avatarItem.avatarUrl) {
                        loadAnimation(context as Context, avatarItem.avatarUrl)
                    }

                    val config = imageLoader.value

                    // A null config is passed through while loading, leaving the indicator empty
                    // until the animation arrives.
                    LoadingIndicator(
                        config?.content,
                        Modifier.size(avatarSize),
                        false,
                        Int.MAX_VALUE,
                        null,
                        null
                    )
                }
            }
            else -> {
                // kind == 1: a pager page filling the list item
                val modifier = with(scope) {
                    // fillParentMaxSize needs the LazyItemScope receiver, so only this part is
                    // built inside with(scope); wrapContentSize is applied afterwards.
                    Modifier
                        .nestedScroll(source1 as PagerNestedScrollConnection)
                        .fillParentMaxSize()
                }.wrapContentSize()

                Box(modifier = modifier) {
                    @Suppress("UNCHECKED_CAST")
                    (callback as @Composable PagerItemScope.(Int) -> Unit)(context as PagerItemScope, itemIndex)
                }
            }
        }
    }
}
