/*
 * Keeps a user state flow and runs a purchase restore whenever a refresh is requested. Requests
 * come from every global event and from every emission of the active profile data. Both sources
 * feed refreshEvents, which one coroutine collects, so restores run one after another. A restore
 * first reads a product list from a flow observed through the runner's cache. It then builds a new
 * billing client and passes that client, the list and this view model to a
 * PurchaseRestoreCallback.
 */
package com.mirarel.nextory.app.base.user

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import unnamed.BillingClientBuilder
import unnamed.DatabaseHolder
import unnamed.DispatchedRunner
import unnamed.FilterFlowMapper
import unnamed.FilterFlowWrapper
import unnamed.FontSettingsRepositoryImpl
import unnamed.ProfileRepository2
import unnamed.ProfileStateRepository
import unnamed.PurchaseRestoreCallback
import unnamed.UserState

class UserViewModel(
    profileStateRepository: ProfileStateRepository,
    internal val repository: ProfileRepository2,
    private val preferences2: FontSettingsRepositoryImpl,
    internal val purchaseStore: DatabaseHolder,
    private val globalEvents: MutableSharedFlow<Any>,
    private val billingClient: DispatchedRunner,
    private val context: Context,
) : ViewModel() {

    /**
     * A buffer of one with DROP_OLDEST means emit never suspends. While a restore is still
     * running, a burst of requests collapses into one pending request. Replay keeps a request
     * emitted before the collector subscribes.
     */
    private val refreshEvents = MutableSharedFlow<Any?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val mutableState: MutableStateFlow<UserState> = MutableStateFlow(UserState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // Each restore is awaited before the next event is taken, so restores never overlap.
            refreshEvents.collect { restorePurchases() }
        }
        viewModelScope.launch {
            globalEvents.collect { refreshEvents.emit(it) }
        }
        // Eager sharing starts collecting profile data at once rather than waiting for a
        // subscriber. Each emitted value, including the first, triggers a restore.
        profileStateRepository.observeActiveProfileData()
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                replay = 1
            )
            .onEach { refreshEvents.emit(it) }
            .launchIn(viewModelScope)
    }

    internal suspend fun restorePurchases() {
        val f = billingClient
        val productsFlow = FilterFlowWrapper(FilterFlowMapper(f.cache.source.observe(Unit, false), 2), 6)
            .flowOn(f.dispatcher)
        // first suspends until the flow, run on the runner's dispatcher, yields a value, then
        // cancels it.
        val skuDetailsList = productsFlow.first()
        // A fresh client is built on every restore, with pending purchases enabled before build as
        // the billing library requires (the Play Billing stand-in: unpaid, no purchases).
        val billingClient = BillingClientBuilder(context).enablePendingPurchases().build()


        billingClient.d(PurchaseRestoreCallback(billingClient, skuDetailsList, this@UserViewModel, 14))
    }
}
