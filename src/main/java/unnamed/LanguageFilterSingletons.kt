package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The fixed gaps of the languages filter list (MultiSwitchLambda kind 10): before and after its header and between its two lists. */
object LanguageFilterSingletons {
    private val gap: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(Dimens.spacerHeight)) }
    val firstLambda = gap
    val secondLambda = gap
    val thirdLambda = gap
    val fourthLambda = gap
}
