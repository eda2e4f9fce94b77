/*
 * A single function object whose index picks one of several unrelated transforms: PageState flag
 * updates, navigation option tweaks, page response mapping, SQLite table clears, number and byte
 * formatting, and EntryWrapper status extraction. Each branch casts its argument to the type it
 * expects, so a mismatched argument throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.SQLiteConnection
import com.mirarel.nextory.models.filters.SortField
import com.mirarel.nextory.network.product.model.ProductsPageResponse
import com.mirarel.nextory.network.series.SeriesPageResponse

class MappingFunction(val index: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        // Any index outside 11 to 28 falls through to the EntryWrapper branch at the end.
        return when (index) {
            11 -> (p0 as PageState).copy(hasError = false)
            12 -> (p0 as PageState).copy(isLoading = false)
            13 -> (p0 as PageState).copy(isLoading = true)
            14 -> (p0 as SortField.Key).name
            // Integer division truncates, so 7 maps to 2 and -7 maps to -2.
            15 -> (p0 as Int) / 3
            16 -> {
                (p0 as PopUpToBuilder).saveState = true
                Unit
            }
            17 -> {
                (p0 as PopUpToBuilder).inclusive = true
                Unit
            }
            18 -> (p0 as NavItem).id
            // Formats the byte as at least two lowercase hex digits, so 10 gives "0a"; a negative
            // byte has 256 added first, so -1 gives "ff".
            19 -> "%02x".format(p0 as Byte)
            20 -> p0 as Float
            21 -> {
                val response = p0 as SeriesPageResponse
                PageResult(response.series.map { SeriesMapper.map(it) }.toList())
            }
            22 -> {
                val response = p0 as SeriesPageResponse
                PageResult(response.series.map { SeriesMapper.map(it) }.toList())
            }
            23 -> {
                val statement = (p0 as SQLiteConnection).prepare("DELETE FROM PRODUCT_ENTITY")
                // The statement is stepped once and closed in finally, so it is released even when
                // step throws.
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            24 -> {
                val response = p0 as ProductsPageResponse
                // A null resultsCount becomes 0.
                PageResult(response.products.map { it.toProduct() }.toList(), response.resultsCount ?: 0)
            }
            25 -> {
                p0 as LazyStaggeredGridScope
                Unit
            }
            26 -> {
                val statement = (p0 as SQLiteConnection).prepare("DELETE FROM `PROFILE_ENTITY`")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            27 -> {
                val statement = (p0 as SQLiteConnection).prepare("UPDATE `PROFILE_ENTITY` SET TOKEN = NULL")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            28 -> {
                (p0 as NavOptionsBuilder).popUpTo(RootRoute)
                Unit
            }
            else -> {
                // Builds the status from the entry's id and isActive flag.
                val wrapper = p0 as EntryWrapper
                EntryStatus(wrapper.entry().id, wrapper.entry().isActive())
            }
        }
    }
}
