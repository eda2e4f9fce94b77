// Stand-in for androidx.compose.material:material-navigation (see BottomSheet.kt): registers a
// typed-route destination that the BottomSheetNavigator shows as a sheet.
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.get
import kotlin.reflect.KClass
import kotlin.reflect.KType

fun <T : Any> NavGraphBuilder.bottomSheet(
    route: KClass<T>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
) {
    val navigator = provider[BottomSheetNavigator::class]
    val builder = object : NavDestinationBuilder<BottomSheetNavigator.Destination>(navigator, route, typeMap) {
        override fun instantiateDestination() = BottomSheetNavigator.Destination(navigator, content)
    }
    arguments.forEach { builder.argument(it.name, it.argument) }
    deepLinks.forEach { builder.deepLink(it) }
    destination(builder)
}

inline fun <reified T : Any> NavGraphBuilder.bottomSheet(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
) = bottomSheet(T::class, typeMap, emptyList(), deepLinks, content)
