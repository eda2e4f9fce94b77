package unnamed

import android.content.Context
import androidx.navigation.NavType
import kotlinx.serialization.Serializable
import kotlin.reflect.KType

/** Route of the up-next screen: the product format ids to offer (HomeEventCollector, UpNextViewModel). */
@Serializable
class UpNextRoute(@JvmField val productFormatIds: List<Long>) {
    constructor(seen: Int, productFormatIds: List<Long>?) : this(productFormatIds.orEmpty())

    companion object {
        val typeMap: Map<KType, NavType<*>> = emptyMap()
    }
}

/** A cover image: a drawable by name, a placeholder or a URL. */
sealed interface UiImage {
    class DrawableImage(val drawable: DrawableName) : UiImage
    data object PlaceHolderImage : UiImage
    class UrlImage(val url: String) : UiImage
}

/** A drawable named by its resource entry name; resolve gives its id in the app package (0 if none). */
class DrawableName(val name: String) {
    fun resolve(context: Context): Int = context.resources.getIdentifier(name, "drawable", context.packageName)
}

sealed interface UpNextUiState {
    data object Loading : UpNextUiState
    data object Error : UpNextUiState
    data class Expanded(
        override val isPlaylistEnabled: Boolean = false,
        val isAutoPlayNextEnabled: Boolean = false,
        val isAutoplayLatestEnabled: Boolean = false,
        val canProgressivelyLoadData: Boolean = false,
        val totalTime: Float = 0f,
        val progressTime: Float = 0f,
        val playProgress: Float = 0f,
        // The offered items (UpNextComposables): the current one, its place and the ones after it.
        val current: UpNextItem? = null,
        val items: List<UpNextItem> = emptyList(),
        val isSelected: Boolean = false,
        val index: Int = 0,
    ) : UpNextUiState {
        val autoPlayEnabled: Boolean get() = isAutoPlayNextEnabled
    }

    /** The loaded state, or null while loading or on error. */
    fun getExpandedUiStateOrNullOrThrow(): Expanded? = this as? Expanded

    /** The loaded state, or the defaults while not loaded (the settings read it before loading ends). */
    fun getExpandedStateOrNullOrThrow(): Expanded = getExpandedUiStateOrNullOrThrow() ?: Expanded()

    val isPlaylistEnabled: Boolean get() = getExpandedStateOrNullOrThrow().isPlaylistEnabled

    /** Applies block to the loaded state; other states stay as they are. */
    fun updateExpandedState(block: Expanded.() -> Expanded): UpNextUiState = getExpandedUiStateOrNullOrThrow()?.block() ?: this
}

val UpNextInitialState: UpNextUiState = UpNextUiState.Loading

fun UpNextUiState.isAutoplayLatestEnabled(): Boolean = getExpandedStateOrNullOrThrow().isAutoplayLatestEnabled

sealed interface UpNextUiEvent {
    data object Finish : UpNextUiEvent
}

// The names UpNextComposables reads the up-next state by.
typealias UpNextScreenState = UpNextUiState
typealias UpNextLoadedState = UpNextUiState.Expanded
typealias UpNextLoadingState = UpNextUiState.Loading
typealias UpNextError = UpNextUiState.Error
