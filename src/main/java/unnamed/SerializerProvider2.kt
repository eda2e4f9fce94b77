/*
 * Supplies, by a fixed integer index, objects returned on each call: kotlinx serializers for
 * navigation routes and enums, ordered lists of Coil fetcher and decoder components, and new
 * Compose mutable states. Callers get Any back and must cast it to the type their index yields.
 * The file-level suppressions and opt-in let the code use internal kotlinx serialization and Coil
 * declarations that the compiler would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package unnamed

import androidx.compose.runtime.mutableStateOf
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry
import com.mirarel.nextory.analytics.ReviewAndRateSource
import com.mirarel.nextory.models.filters.SortField
import com.mirarel.nextory.models.login.SoftLogoutReason
import com.mirarel.nextory.models.product.L3Source
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode
import com.mirarel.nextory.sortandfilters.SortAndFilterType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import java.util.Arrays
import java.util.Collections
import java.util.ServiceConfigurationError

/**
 * providerIndex is fixed per instance, so every invoke of one instance repeats the same case and
 * yields the same kind of object.
 */
class SerializerProvider2(val providerIndex: Int) : () -> Any {
    override fun invoke(): Any {
        when (providerIndex) {
            // Object routes get an ObjectSerializer keyed by their serial name with no class
            // annotations, so the route encodes as an empty structure.
            0 -> return ObjectSerializer("com.mirarel.nextory.pincode.settings.PinCodeGraph", PinCodeGraphRoute, arrayOf())
            // Cases 1 and 2 both serialize PinCodeInputLaunchMode: one builds a simple enum
            // serializer from the serial name and values, the other returns the enum's own
            // serializer.
            1 -> return createSimpleEnumSerializer("com.mirarel.nextory.pincode.PinCodeInputLaunchMode", PinCodeInputLaunchMode.values())
            2 -> return PinCodeInputLaunchMode.serializer()
            3 -> return ObjectSerializer("com.mirarel.nextory.pincode.settings.navigation.PinCodeSettingsRoute", SerializerHolder4.INSTANCE, arrayOf())
            4 -> return createSimpleEnumSerializer("com.mirarel.nextory.models.product.ProductType", ProductType.values())
            5 -> return L3Source.serializer()
            // Case 6 wraps the key serializer from case 7 to encode a whole list of sort keys.
            6 -> return ListSerializer(SortField.Key.serializer())
            7 -> return SortField.Key.serializer()
            // Requesting case 8 always throws IllegalStateException instead of returning a value.
            8 -> throw IllegalStateException("ProfileErrorFormatter not provided")
            9 -> return createSimpleEnumSerializer("com.mirarel.nextory.models.profile.ProfileFilter", ProfileFilter.values())
            10 -> return ObjectSerializer("com.mirarel.nextory.profile.navigation.ProfileRoute", ProfileRoute.INSTANCE, arrayOf())
            11 -> return ObjectSerializer("com.mirarel.nextory.profile.navigation.ProfilesGraph", ProfilesGraph, arrayOf())
            12 -> return ObjectSerializer("com.mirarel.nextory.readingdiary.navigation.ReadingCalculationInfoRoute", SerializerHolder12.INSTANCE, arrayOf())
            13 -> return ObjectSerializer("com.mirarel.nextory.readingdiary.navigation.ReadingDiaryRoute", ReadingDiaryRoute, arrayOf())
            14 -> {
                val value = ServiceLoaderComponentRegistry.fetchers
                // Fetchers are sorted by priority, highest first, before wrapping, so the output
                // keeps that order; each entry gives its own factory and type.
                val list = value.sortedWith(compareByDescending { it.priority() })
                // The result is a new list of factory and type pairs, not the registry targets
                // themselves.
                val list1 = ArrayList<Any>()
                val size = list.size
                for (i in 0 until size) {
                    // The cast checks each element's type and throws ClassCastException on a
                    // mismatch.
                    val target = list[i] as FetcherServiceLoaderTarget<Any>
                    val fetcher = target.factory()
                    val type = target.type()
                    list1.add(Pair(fetcher, type))
                }
                return list1
            }

            15 -> {
                val value = ServiceLoaderComponentRegistry.decoders
                val list = value.sortedWith(compareByDescending { it.priority() })
                val list1 = ArrayList<Any>()
                // Only an empty decoder registry returns, yielding an empty list; any entry ends
                // in ClassCastException.
                if (list.size > 0) {
                    // an element present here cannot be used
                    throw ClassCastException()
                }
                return list1
            }
            16 -> return createSimpleEnumSerializer("com.mirarel.nextory.analytics.ReviewAndRateSource", ReviewAndRateSource.values())
            17 -> return ObjectSerializer("com.mirarel.nextory.login.profilename.navigation.RootProfileNameRoute", SerializerHolder7.INSTANCE, arrayOf())
            18 -> {
                val companion = SelectProfileRoute.Companion
                return SoftLogoutReason.serializer()
            }
            19 -> return ObjectSerializer("com.mirarel.nextory.profile.type.navigation.SelectProfileTypeRoute", ProfileRoute.INSTANCE, arrayOf())
            20 -> {
                val iterator =
                    try {
                        // Case 20 always lists exactly one fetcher target, an OkHttp network
                        // fetcher target.
                        Arrays.asList(*arrayOf<FetcherServiceLoaderTarget<*>>(OkHttpNetworkFetcherServiceLoaderTarget())).iterator()
                    } catch (e: Throwable) {
                        // Any failure while building the targets surfaces as
                        // ServiceConfigurationError carrying the original message and cause.
                        throw ServiceConfigurationError(e.message, e)
                    }
                // The iterator is drained into a new list and wrapped read-only, so callers cannot
                // add or remove components.
                return Collections.unmodifiableList(iterator.asSequence().toList())
            }
            21 -> {
                val iterator =
                    try {
                        // The decoder array is empty, so case 21 always returns an empty read-only
                        // list.
                        Arrays.asList(*arrayOf<DecoderServiceLoaderTarget>()).iterator()
                    } catch (e: Throwable) {
                        throw ServiceConfigurationError(e.message, e)
                    }
                return Collections.unmodifiableList(iterator.asSequence().toList())
            }
            // Each call creates a new state holder, so nothing is shared between calls; cases 22,
            // 25 and 26 start at null, 23 at false and 24 with empty text.
            22 -> return mutableStateOf<Any?>(null)
            23 -> return mutableStateOf(false)
            24 -> return mutableStateOf("")
            25 -> return mutableStateOf<Any?>(null)
            26 -> return mutableStateOf<Any?>(null)
            27 -> return createSimpleEnumSerializer("com.mirarel.nextory.models.login.SoftLogoutReason", SoftLogoutReason.values())
            // Case 28 and the fallback both serialize SortAndFilterType, as cases 18 and 27 both
            // do SoftLogoutReason, so any unhandled index, negative ones included, still returns
            // an enum serializer.
            28 -> return createSimpleEnumSerializer("com.mirarel.nextory.sortandfilters.SortAndFilterType", SortAndFilterType.values())
            else -> return SortAndFilterType.serializer()
        }
    }
}
