package no.ixvora.chatsdk.chat.presentation.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import no.ixvora.chatsdk.chat.common.colorList
import no.ixvora.chatsdk.chat.domain.entites.StyleConfigs

/**
 * The palette the screens read. It is Compose state, so a new palette from ThemeManager redraws
 * whatever read the old one.
 */
object ColorKindly {
    private var palette: Map<ItemColor, Color> by mutableStateOf(colorList)

    fun initColorResource(style: StyleConfigs) {
        ThemeManager.setApiTheme(style)
    }

    fun setPalletKindly(colors: Map<ItemColor, Color>) {
        palette = colors
    }

    fun getKindlyColor(item: ItemColor): Color = palette[item] ?: Color.Unspecified
}
