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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import unnamed.AnalyticsEventLogger
import unnamed.BookRatingRepository
import unnamed.ItemProvider
import unnamed.ProfileRepository2
import unnamed.TextAndImageBuilder
import unnamed.ThemeCollectionRoute
import unnamed.ThemeSelectionFlow
import unnamed.ViewModelSuspendLambda2

class ThemeCollectionViewModel(
    savedStateHandle: SavedStateHandle,
    textAndImageBuilder: TextAndImageBuilder,
    private val bookRepository: BookRatingRepository,
    private val analyticsManager: AnalyticsEventLogger
) : ViewModel() {

    val cache = LinkedHashMap<Any, Any>()

    private val uiState = MutableStateFlow(ItemProvider())
    val state = uiState.asStateFlow()

    init {
        val route = savedStateHandle.toRoute<ThemeCollectionRoute>()
        val themeId = route.themeId
        // Both casts throw ClassCastException if the builder holds another type, so construction
        // fails early.
        val profileRepository = textAndImageBuilder.profileRepository as ProfileRepository2
        val themeFlow = profileRepository.observeProfileState().filterNotNull()
            .transformLatest { ThemeSelectionFlow(0, textAndImageBuilder, themeId)(this, it) }
        val dispatcher = textAndImageBuilder.dispatcher as CoroutineDispatcher
        // combine emits only after both theme flows have produced a value, and flowOn keeps their
        // upstream work on the given dispatcher.
        combine(
            themeFlow.flowOn(dispatcher).filterNotNull(),
            profileRepository.observeProfileState().filterNotNull()
                .transformLatest { ThemeSelectionFlow(1, textAndImageBuilder, route.themeId)(this, it) }
                .flowOn(dispatcher),
            ViewModelSuspendLambda2(this, null, 12),
        ).launchIn(viewModelScope)
    }
}
