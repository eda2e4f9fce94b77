/*
 * Exposes the market-selection screen's state, kept current by a collection of the markets cache
 * that runs in viewModelScope. Each successful result holding a list turns its MarketsEntity rows
 * into Market values, and these form a fresh state that replaces any earlier selection or error.
 * Other results are dropped, and a failure anywhere in the chain resets the state to empty.
 * selectMarket and clearError copy the current state, so the loaded market list is kept.
 */
package com.mirarel.nextory.login.market

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import com.mirarel.nextory.database.markets.MarketsEntity
import unnamed.DispatchedRunner
import unnamed.Market
import unnamed.SelectMarketState
import unnamed.SharingPolicies
import unnamed.SuccessResult2
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class SelectMarketViewModel(dispatchedRunner: DispatchedRunner): ViewModel() {
    private val mutableState = MutableStateFlow(SelectMarketState())
    /**
     * Shared through stateIn with the policy from SharingPolicies, and until sharing starts,
     * readers see a default SelectMarketState.
     */
    val state: StateFlow<SelectMarketState> = mutableState.stateIn(
        scope = viewModelScope,
        started = SharingPolicies.sharingPolicy,
        initialValue = SelectMarketState()
    )

    init {
        val source = dispatchedRunner.cache.source.observe(Unit, true)
        // Each successful read of the markets store (its rows) becomes the offered markets, as StageFlowCollector 20 maps them
        source.mapNotNull { (it as? SuccessResult2<*>)?.value as? List<*> }
            .map { rows -> SelectMarketState(markets = rows.filterIsInstance<MarketsEntity>().map { Market(it.id, it.domain, it.currency, it.marketName, it.countryCode, it.primaryLanguages, it.allowedLanguages) }) }
            .flowOn(dispatchedRunner.dispatcher)
            .distinctUntilChanged()
            .catch {
                // catch ends the collection, so after an error no further cache updates reach the
                // state.
                mutableState.value = SelectMarketState()
            }
            .onEach { newState ->
                mutableState.value = newState
            }
            .launchIn(viewModelScope)
    }

    /** The market of country [countryCode] becomes the chosen one (SelectMarketRoute). */
    fun selectMarket(countryCode: String) {
        // When nothing matches, for example a code absent from the list, selectedMarket becomes
        // null rather than keeping the old choice.
        mutableState.value = mutableState.value.let { st -> st.copy(selectedMarket = st.markets.firstOrNull { (it as? Market)?.countryCode == countryCode }) }
    }

    /** The error banner was dismissed. */
    fun clearError() {
        mutableState.value = mutableState.value.copy(error = null)
    }

    // The state as MultiCaseSuspendLambda 13 updates it (the load error)
    val uiState: MutableStateFlow<SelectMarketState> get() = mutableState
}
