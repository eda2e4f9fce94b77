/*
 * Keeps the category screen's SearchResults state and reloads it from one flow built at
 * construction. That flow combines the active profile's filter, paired with whether it is
 * TEENAGERS and deduplicated, with refreshTrigger, and hands each pair to ViewModelFlowLambda(7,
 * this) through transformLatest, so a newer pair cancels the running load. reloadData, refresh and
 * invalidate all just emit on refreshTrigger.
 */
package com.mirarel.nextory.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import unnamed.BookRatingRepository
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.mirarel.nextory.models.profile.ProfileFilter
import unnamed.ProductFlowProvider
import unnamed.ProfileRepository2
import unnamed.SearchResults
import unnamed.ViewModelFlowLambda

internal class CategoriesViewModel(
    profileRepository: ProfileRepository2,
    internal val repository: ProductFlowProvider,
    private val bookRepository: BookRatingRepository,
) : ViewModel() {
    val uiState = MutableStateFlow(SearchResults())
    val state = uiState.asStateFlow()

    /**
     * No replay or buffer: emit suspends until the collector takes the value, and a value emitted
     * with no collector is dropped.
     */
    internal val refreshTrigger = MutableSharedFlow<Unit>()
    private val categoryCache = ConcurrentHashMap<Any, Any>()

    /**
     * combine waits for a value from each source, so onStart seeds refreshTrigger with one Unit;
     * without it nothing loads before the first refresh.
     */
    init {
        val profiles = profileRepository.observeActiveProfile2().filterNotNull()
        // Reload categories whenever the profile changes or a refresh is requested.
        combine(
            profiles.map { it.filter to (it.filter == ProfileFilter.TEENAGERS) }.distinctUntilChanged(),
            refreshTrigger.onStart { emit(Unit) },
        ) { profile, _ -> profile }.transformLatest<Pair<*, *>, Any?>(ViewModelFlowLambda(7, this))
            .launchIn(viewModelScope)
    }

    /** The screen's retry: loads the categories again. */
    fun reloadData() {
        // Launched in viewModelScope so callers that cannot suspend can still emit.
        viewModelScope.launch { refreshTrigger.emit(Unit) }
    }

    /** Loads the categories again (ViewModelActionFunction2 20). */
    suspend fun refresh() = refreshTrigger.emit(Unit)

    /** A like / a hide of a product happened: the cached categories are stale (ViewModelActionFunction3 id 18) */
    val likeActions = MutableStateFlow(false)
    val invisibleActions = MutableStateFlow(false)
    /**
     * Returns this ViewModel itself.
     */
    val pagingSourceFactory get() = this
    fun invalidate() = reloadData()
}
