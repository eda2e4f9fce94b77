/*
 * Shows, for a kids-mode upsell screen, the cover and title of the product named by the navigation
 * route's source value. The product is fetched once as soon as the view model is created, and the
 * result is exposed as a state that stays null until a product is found.
 */
package com.mirarel.nextory.bookcard.components.kidsmodeupsell

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import unnamed.BookRatingRepository
import unnamed.ContentSlot
import unnamed.Product
import unnamed.coverImage
import unnamed.getOrNull
import unnamed.ProfileNavigationRoute
import unnamed.ProfileRepository2

@StabilityInferred(parameters = 0)
class KidsModeUpsellViewModel(
    savedStateHandle: SavedStateHandle,
    val upsellRepository: BookRatingRepository,
    val settingsRepository: ProfileRepository2,
) : ViewModel() {

    /**
     * Read once from the navigation arguments; it is the key passed to fetchProduct below.
     */
    val upsellSource = savedStateHandle.toRoute<ProfileNavigationRoute>().source

    /**
     * SharingStarted.Eagerly starts the fetch when the view model is created rather than when the
     * screen first collects. If the lookup yields null, nothing is emitted and the state keeps its
     * null initial value.
     */
    val upsellState = flow<ContentSlot?> {
        // The source is the product the upsell was opened from; its cover and title are shown.
        val product = upsellRepository.fetchProduct(upsellSource).getOrNull() as Product?
        if (product != null) emit(ContentSlot(product.formats.coverImage(), product.title))
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null,
    )

}
