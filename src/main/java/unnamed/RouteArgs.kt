@file:JvmName("RouteArgs")

package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/** The typed route of [entry], decoded as [route] (what the reified NavBackStackEntry.toRoute does). */
@Suppress("UNCHECKED_CAST")
fun <T : Any> toRoute(entry: NavBackStackEntry, route: KClass<T>): T =
    (serializer(route.java) as KSerializer<T>).decodeArguments(entry.arguments ?: Bundle(), entry.destination.arguments.mapValues { it.value.type })
