/*
 * Shows one theme collection whose themeId comes from the navigation route. Two flows follow the
 * active profile: ThemeSelectionFlow(0, ...) yields the theme and ThemeSelectionFlow(1, ...) its
 * selections, each restarted by transformLatest on a new profile and run on the repository's
 * dispatcher. combine writes a whole ItemProvider of title, theme and selections for every new
 * pair, while reloadProducts reads the selections once and replaces only the items.
 */
package com.mirarel.nextory.collections.theme

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import unnamed.AnalyticsEventLogger
import unnamed.BookRatingRepository
import unnamed.ItemProvider
import unnamed.ProfileRepository2
import unnamed.ThemeCollectionRepository
import com.mirarel.nextory.database.theme.ThemeCollectionEntity
import unnamed.ThemeCollectionRoute
import unnamed.ThemeSelectionFlow

class ThemeCollectionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ThemeCollectionRepository,
    private val bookRepository: BookRatingRepository,
    @JvmField val analyticsManager: AnalyticsEventLogger
) : ViewModel() {

    val cache = LinkedHashMap<Any, Any>()

    private val uiState = MutableStateFlow(ItemProvider())
    val state = uiState.asStateFlow()

    init {
        val route = savedStateHandle.toRoute<ThemeCollectionRoute>()
        val themeId = route.themeId
        val profileRepository = repository.profileRepository
        val themeFlow = profileRepository.observeActiveProfile().filterNotNull()
            .transformLatest { ThemeSelectionFlow(0, repository, themeId)(this, it.id) }
        // flowOn moves the upstream profile observation and loading onto this dispatcher; the
        // combine lambda runs in viewModelScope's context.
        val dispatcher = repository.dispatcher
        // combine emits only once both flows have a value; null themes are filtered out first, so
        // the cast below sees a non-null value.
        combine(
            themeFlow.flowOn(dispatcher).filterNotNull(),
            profileRepository.observeActiveProfile().filterNotNull()
                .transformLatest { ThemeSelectionFlow(1, repository, route.themeId)(this, it.id) }
                .flowOn(dispatcher),
            // The theme (title, hero) and its product selections listed below it
            { theme, selections -> uiState.value = ItemProvider((theme as ThemeCollectionEntity).title, theme, selections as List<Any?>) },
        ).launchIn(viewModelScope)
    }

    /**
     * Reloads the theme's product selections from the store for the active profile and shows
     * them (ThemeCollectionScreens' reload reference; [selectionId] is the row asking). The
     * repository has no network fetch, so the stored rows are read again.
     */
    fun reloadProducts(selectionId: Int) {
        val themeId = savedStateHandle.toRoute<ThemeCollectionRoute>().themeId
        viewModelScope.launch {
            // Suspends until a non-null profile exists, then stops observing.
            val profile = repository.profileRepository.observeActiveProfile().filterNotNull().first()
            // first() keeps the first value the flow emits and cancels the rest.
            val selections = kotlinx.coroutines.flow.flow<Any?> { ThemeSelectionFlow(1, repository, themeId)(this, profile.id) }.first()
            // Keeps title and theme; a later emission from the init combine overwrites these items
            // with a whole new ItemProvider.
            uiState.value = uiState.value.copy(items = selections as List<Any?>)
        }
    }
}
