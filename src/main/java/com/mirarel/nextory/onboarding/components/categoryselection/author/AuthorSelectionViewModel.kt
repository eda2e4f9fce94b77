package com.mirarel.nextory.onboarding.components.categoryselection.author

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import unnamed.FilterStateViewModel
import unnamed.ViewModelFlowLambda
import unnamed.ProductFlowProvider
import unnamed.ProfileRepository2
import unnamed.shareInScope

class AuthorSelectionViewModel(
    private val settings: ProductFlowProvider,
    repository: ProfileRepository2,
    dataSource: FilterStateViewModel
) : ViewModel() {


    private val currentLanguage = repository.languageFlow().filterNotNull()

    private val searchQuery = MutableStateFlow<List<Any>?>(null)
    private val previousQuery = MutableStateFlow<List<Any>?>(null)

    /**
     * A non-null searchQuery takes priority, then previousQuery, and an empty list when both are
     * null. While nothing subscribes, the state stays at emptyList().
     */
    private val searchParams: StateFlow<List<Any>> = combine(
        searchQuery,
        previousQuery
    ) { query, previous ->
        query ?: previous ?: emptyList()
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Empty parameter lists are filtered out, so nothing is emitted until there is a non-empty
     * list. Each author is paired with whether it appears in selectedAuthors. A new selection
     * cancels any mapping still in progress.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val authors: SharedFlow<List<Pair<Any, Boolean>>> = combine(
        searchParams
            .filter { it.isNotEmpty() }
            .map { it.toList() },
        dataSource.selectedAuthors(),
        ::Pair
    )
        .transformLatest { (authors, selectedAuthors) ->
            emit(authors.map { author -> author to (author in selectedAuthors) })
        }
        .shareInScope(viewModelScope)

    /** The selected author row (ViewModelCallbackAdapter 9 toggles it, ViewModelActionFunction2 12 clears it) */
    val queryState = MutableStateFlow<Int?>(null)

    /** The sources ViewModelFlowLambda 4 (the paged authors) reads. */
    internal val repository get() = settings
    internal val selectedAuthors = dataSource.selectedAuthors()

    /** The category ids the authors are fetched for (the filter if set, else the incoming selection). */
    val combinedFilter: StateFlow<List<Int>> = searchParams.map { ids -> ids.filterIsInstance<Int>() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** The categories chosen on the previous onboarding page seed the author search. */
    fun setSelectedAuthors(categoryIds: List<Int>?) { previousQuery.value = categoryIds }

    /** Narrows the authors to the toggled categories (none left = no filter). */
    fun onToggleCategoryFilter(categoryId: Int) {
        val current = searchQuery.value.orEmpty()
        searchQuery.value = (if (categoryId in current) current - categoryId else current + categoryId).ifEmpty { null }
    }

    fun onClearCategoryFilters() { searchQuery.value = null }

    /**
     * The authors of the chosen categories a page at a time, each paired with whether it is
     * selected (ViewModelFlowLambda 4); the page reads them as paging items (load state, retry).
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagedAuthors: Flow<PagingData<Pair<Any, Boolean>>> = searchParams
        .filter { it.isNotEmpty() }
        .transformLatest<List<Any>, Any?>(ViewModelFlowLambda(4, this))
        .map { it as PagingData<Pair<Any, Boolean>> }
}
