package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Header of the characters row in search results; tapping it runs [onSeeAll]. The test tag is how
 * UI tests find this header.
 */
@Composable
internal fun CharactersListHeader(
    title: String,
    onSeeAll: () -> Unit,
    windowSizeClass: WindowSizeClass,
) {
    SectionHeader(
        title = title,
        overline = null,
        image = null,
        windowSizeClass = windowSizeClass,
        onClick = onSeeAll,
        actionText = null,
        horizontalPadding = windowSizeClass.horizontalPadding(),
        modifier = Modifier.padding(top = Dimens2.headerTopPadding).testTag("CharactersList.header"),
    )
}
