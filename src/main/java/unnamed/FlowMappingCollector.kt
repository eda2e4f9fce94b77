package unnamed

import androidx.compose.ui.geometry.Size
import com.mirarel.nextory.audio.common.preferences.AudioPreferences
import com.mirarel.nextory.data.AppPreferences
import kotlinx.coroutines.flow.FlowCollector
import org.mobilenativefoundation.store.store5.StoreReadResponse
import kotlin.math.roundToInt

/**
 * A FlowCollector that maps or filters values, depending on [mode], before passing them downstream.
 */
class FlowMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        // The mode is fixed when the collector is built, so every value in one flow takes the same
        // branch. The casts below throw if a flow delivers a value of another type.
        when (mode) {
            // Mode 0: Map ItemState to mapped items
            0 -> {
                val itemState = value as ItemState
                downstream.emit(CollectionUtils2.toDisplayItems(itemState.items))
            }
            // Mode 1: Map AppPreferences to appLanguage
            1 -> {
                val prefs = value as AppPreferences
                downstream.emit(prefs.appLanguage)
            }
            // Mode 2: Map AppPreferences to forceDarkMode
            2 -> {
                val prefs = value as AppPreferences
                downstream.emit(prefs.forceDarkMode)
            }
            // Mode 3: Map every value to true
            3 -> {
                downstream.emit(true)
            }
            // Mode 4: Map Size to a coil3 Size, dropping sizes smaller than half a pixel
            4 -> {
                val textState = value as Size
                // An unspecified size means there is nothing to measure yet. It maps to
                // Size.ORIGINAL rather than being dropped.
                val result: coil3.size.Size? = if (textState == Size.Unspecified) {
                            coil3.size.Size.ORIGINAL
                        } else {
                            // Both sides must reach half a pixel, since anything smaller rounds to
                            // zero. A 0.4 × 30 size emits nothing, so downstream keeps its last
                            // range.
                            if (textState.width >= 0.5f && textState.height >= 0.5f) {
                                // An unbounded or NaN side cannot be rounded to a pixel count, so
                                // that side falls back to Dimension.Undefined while the other side can still
                                // be fixed.
                                val normalizedWidth = if (textState.width.isInfinite() || textState.width.isNaN()) {
                                    coil3.size.Dimension.Undefined
                                } else {
                                    // Rounds half up: 10.4 gives 10 and 10.5 gives 11.
                                    coil3.size.Dimension(textState.width.roundToInt())
                                }
                                coil3.size.Size(
                                    width = normalizedWidth,
                                    height =
                                    if (textState.height.isInfinite() || textState.height.isNaN()) {
                                        coil3.size.Dimension.Undefined
                                    } else {
                                        coil3.size.Dimension(textState.height.roundToInt())
                                    },
                                )
                            } else {
                                null
                            }
                        }
                if (result != null) {
                    downstream.emit(result)
                }
            }
            // Mode 5: Keep only successful results
            5 -> {
                if (value is SuccessResult2<*>) {
                    downstream.emit(value)
                }
            }
            // Mode 6: Keep only ErrorState4 values
            6 -> {
                if (value is ErrorState4) {
                    downstream.emit(value)
                }
            }
            // Mode 7: Map a successful result to its format
            7 -> {
                val successResult = value as SuccessResult2<*>
                downstream.emit((successResult.data as MediaItemData).format)
            }
            // Mode 8: Map List to LoadedState or BookmarksViewState.Empty
            8 -> {
                // A null list and an empty list both become the same marker, so downstream cannot
                // tell them apart.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Any>?
                val result: Any = if (list.isNullOrEmpty()) BookmarksViewState.Empty else LoadedState4(list)
                downstream.emit(result)
            }
            // Mode 9: Map AudioFileBundle files to AudioFile list
            9 -> {
                // Emits null when either the bundle or its files are null. Indexes follow the
                // order of the files list.
                val bookFiles = value as AudioFileBundle?
                val result = bookFiles?.let { bf ->
                    bf.files?.mapIndexed { index, audioFile ->
                        AudioFileMapper2.toAudioFile(
                            entity = audioFile,
                            bookId = bf.settings.bookId,
                            index = index
                        )
                    }
                }
                downstream.emit(result)
            }
            // Mode 10: Filter for non-headers
            10 -> {
                if (value !is StoreReadResponse.Loading) {
                    downstream.emit(value)
                }
            }
            // Mode 11: Map to item.content
            11 -> {
                downstream.emit((value as DisplayItem).content)
            }
            // Mode 12: Keep only ListingMarker values
            12 -> {
                if (value is ListingMarker) {
                    downstream.emit(value)
                }
            }
            // Mode 13: Keep only MediaMarker values
            13 -> {
                if (value is MediaMarker) {
                    downstream.emit(value)
                }
            }
            // Mode 14: Keep only false values
            14 -> {
                // Only false passes through. A null value fails the cast and throws rather than
                // being filtered.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            // Mode 15: Keep only MarkerItem values
            15 -> {
                if (value is MarkerItem) {
                    downstream.emit(value)
                }
            }
            // Mode 16: Keep only the value 4
            16 -> {
                // toInt truncates, so 4.7 also passes; the original value is emitted, not 4.
                if ((value as Number).toInt() == 4) {
                    downstream.emit(value)
                }
            }
            // Mode 17: Keep only true values
            17 -> {
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            // Mode 18: Keep only ListingItem values
            18 -> {
                if (value is ListingItem) {
                    downstream.emit(value)
                }
            }
            // Mode 19: Keep only MediaIdRequest values
            19 -> {
                if (value is MediaIdRequest) {
                    downstream.emit(value)
                }
            }
            // Mode 20: Map TooltipFlags to playerProgressBarTooltipDisplayed
            20 -> {
                downstream.emit((value as TooltipFlags).playerProgressBarTooltipDisplayed)
            }
            // Mode 21: Map ApiResult to contentOrNull
            21 -> {
                downstream.emit(ResultUnwrapper.unwrap(value as ResultWrapper<*>))
            }
            // Mode 22: Map ApiResult to uiState
            22 -> {
                val apiResult = value as ResultWrapper<*>
                val result: MediaItemState = when (apiResult) {
                    is SuccessResult2<*> -> {
                        MediaItemState1.SUCCESS2(apiResult.data as MediaItemData)
                    }
                    is ErrorResult -> MediaItemState1.FAILED(apiResult.error)
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(result)
            }
            // Mode 23: Map ApiResult to toItemList
            23 -> {
                // When unwrapping yields null, EmptyOptionalValue is emitted instead of null. An
                // empty list still goes through toItemList.
                val unwrapped = ResultUnwrapper.unwrap(value as ResultWrapper<*>) as List<*>?
                downstream.emit(
                    unwrapped?.let { list ->
                        ItemListMapper.toItemList(list)
                    } ?: EmptyOptionalValue
                )
            }
            // Mode 24: Map AudioPreferences to recentFormatId
            24 -> {
                val prefs = value as AudioPreferences
                // The has-check turns an unset field into null rather than the field's default
                // value.
                downstream.emit(if (prefs.hasRecentFormatId()) prefs.recentFormatId else null)
            }
            // Mode 25: Map AudioPreferences to recentBookId
            25 -> {
                val prefs = value as AudioPreferences
                // The has-check turns an unset field into null rather than the field's default
                // value.
                downstream.emit(if (prefs.hasRecentBookId()) prefs.recentBookId else null)
            }
            // Mode 26: Keep only non-empty lists
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Any>
                // Empty lists are dropped without emitting anything; non-empty ones are passed on
                // as the same object.
                if (list.isNotEmpty()) downstream.emit(value)
            }
            // Mode 27: Map ProfileModel to authorPreferences (with default empty list)
            27 -> {
                val profile = value as Profile?
                downstream.emit(profile?.authorPreferences ?: emptyList<Any>())
            }
            // Mode 28: Map List<ViewItem> to List<Int>
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<ViewItem>
                downstream.emit(
                    list.filter { it.selected }.ifEmpty { list }.map { it.index }
                )
            }
            // Any other mode: keep only false values
            else -> {
                // Unknown modes behave like mode 14 and pass only false values.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
        }
    }
}
