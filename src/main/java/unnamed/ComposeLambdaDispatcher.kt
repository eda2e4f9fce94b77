package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

import com.mirarel.nextory.library.models.LibraryList

import android.content.Context

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModelKt
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.NavHostKt
import androidx.navigation.internal.NavBackStackEntryImpl
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation.internal.NavGraphImpl

import com.mirarel.nextory.network.series.SeriesPageResponse

/**
 * One Function1 whose behaviour is picked by kind; each case casts its argument to the type it
 * expects, so the wrong argument type for a kind throws ClassCastException.
 */
class ComposeLambdaDispatcher(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Any kind outside 0 to 28 falls through to the last branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run { val entry = p1 as ListEntry; val position = entry.position; Pair(Pair(entry.id, position), entry.variant) }
        1 -> (p1 as HomeUiState).id
        // Cross-fade where both the enter and exit animations last 600 ms.
        2 -> fadeIn(tween(600)) togetherWith fadeOut(tween(600))
        3 -> run { val item = p1 as ListItemState; Pair(item.itemId, item.sectionId) }
        4 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        5 -> run {
            val scope = p1 as AnimatedContentTransitionScope<*>
            // Incoming and outgoing content both slide upwards over 500 ms.
            scope.slideIntoContainer(SlideDirection.Up, tween(500)) togetherWith
                scope.slideOutOfContainer(SlideDirection.Up, tween(500))
        }
        6 -> (p1 as InboxMessage).id
        // Registers five named element descriptors. Each is deferred, so its supplier runs only
        // when the descriptor is first needed.
        7 -> run { val builder = p1 as ClassSerialDescriptorBuilder
            builder.element("JsonPrimitive", DeferredDescriptor(DescriptorSupplier(21)))
            builder.element("JsonNull", DeferredDescriptor(DescriptorSupplier(22)))
            builder.element("JsonLiteral", DeferredDescriptor(DescriptorSupplier(23)))
            builder.element("JsonObject", DeferredDescriptor(DescriptorSupplier(24)))
            builder.element("JsonArray", DeferredDescriptor(DescriptorSupplier(25)))
            Unit
        }
        8 -> run {
            val entry = p1 as Map.Entry<String, kotlinx.serialization.json.JsonElement>
            // Builds the quoted key, then a colon, then the value, for example "genre":value.
            buildString { StringQuoting.appendQuoted(this, entry.key); append(':'); append(entry.value) }
        }
        // The prefix plus the item id gives a distinct key for each item.
        9 -> "search.teenagersCategoryItem_${(p1 as TeenageCategoryItem).id}"
        10 -> (p1 as LibraryProduct).id
        11 -> (p1 as LibraryList).id
        12 -> (p1 as SizeValue).value
        13 -> ItemList((p1 as SeriesPageResponse).items.map { SeriesResponseMapper.toSeries(it) }.toList())
        14 -> (p1 as SizeValue).value
        15 -> NavBackStackEntryImpl.a(p1 as CreationExtras)
        16 -> NavController.f(p1 as AnimBuilder)
        17 -> NavController.d(p1 as PopUpToBuilder)
        18 -> NavControllerImpl.d(p1 as NavBackStackEntry)
        19 -> NavControllerImpl.j(p1 as NavDestination)
        20 -> NavControllerImpl.k(p1 as NavDestination)
        21 -> NavControllerImpl.m(p1 as NavDestination)
        22 -> NavControllerImpl.e(p1 as NavBackStackEntry)
        23 -> NavControllerImpl.l(p1 as NavOptionsBuilder)
        24 -> NavControllerViewModelKt.a(p1 as CreationExtras)
        25 -> NavDeepLinkBuilder.b(p1 as Context)
        26 -> NavDeepLinkBuilder.a(p1 as Context)
        27 -> NavGraph.Companion.a(p1 as NavDestination)
        28 -> NavGraphImpl.a(p1 as NavDestination)
        else -> NavHostKt.s(p1 as AnimatedContentTransitionScope<*>)
    }
}
