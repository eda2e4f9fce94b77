package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CharactersListHeader(
  private val windowSizeClass: WindowSizeClass,
  private val query: String,
  private val onSearchClick: () -> Unit,
) {
  /**
   * invoke lets an instance be called like a composable. The test tag is how UI tests find this
   * header.
   */
  @Composable
  operator fun invoke() {
    val modifier = Modifier
      .padding(
        start = windowSizeClass.horizontalPadding(),
        end = windowSizeClass.horizontalPadding(),
        top = Dimens2.headerTopPadding,
      )
      .testTag("CharactersList.header")
    sectionHeaderWithDetails(
      SectionHeaderItem(query, 0, ContentType2.Products, false, DefaultSectionAction),
      windowSizeClass,
      onSearchClick,
      modifier,
    )
  }
}
