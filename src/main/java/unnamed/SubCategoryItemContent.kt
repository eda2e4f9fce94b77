/*
 * Renders one row of a lazy sub-category list: a chip for the sub-category at the given index,
 * followed by a divider. The state is cast to SubCategoryListImpl to reach its list, and clicks
 * reach onItemClick through ActionDispatcher4.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class SubCategoryItemContent(
    val subCategoryState: SubCategoryList,
    val windowSizeClass: WindowSizeClass,
    val onItemClick: (SettingsRow) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // This throws if the state is another SubCategoryList implementation or the index is
        // outside the list.
        val item = (subCategoryState as SubCategoryListImpl).subCategories[index]

        Column {
            val iconWidth = WindowSizeUtils.horizontalPadding(windowSizeClass)

            val chipData = ChipData(item.name, null, item.id, item.count)

            val modifier = Modifier.langAwareTestTagsAsResourceId("SubcategoryItem_${item.id}")
            val actualTag = "SubcategoryItemName_${item.id}"
            // Keying on onItemClick and item rebuilds the dispatcher only when either changes, so
            // recompositions keep the same click object.
            val onClickAction = remember(onItemClick, item) {
                ActionDispatcher4(19, onItemClick, item)
            }

            ChipComponent.Chip(chipData, onClickAction, modifier, iconWidth, actualTag)

            val paddingSize = WindowSizeUtils.horizontalPadding(windowSizeClass)
            DividerKt2.Divider(Modifier.padding(horizontal = paddingSize))
        }
    }
}
