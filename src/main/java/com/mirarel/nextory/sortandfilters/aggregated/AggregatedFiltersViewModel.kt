/*
 * Exposes the attribute named in the navigation route and a state flow of aggregates that starts
 * from a default AggregateState. The mutable flow is internal, so code in the same module can fill
 * it.
 */
package com.mirarel.nextory.sortandfilters.aggregated

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.mirarel.nextory.models.facets.AttributeName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AggregateState
import unnamed.AggregatesRoute

@HiltViewModel
class AggregatedFiltersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val attribute: AttributeName = savedStateHandle.toRoute<AggregatesRoute>().attribute

    private val _aggregates = MutableStateFlow(AggregateState())
    val aggregates = _aggregates.asStateFlow()
    internal val mutableAggregates get() = _aggregates
}
