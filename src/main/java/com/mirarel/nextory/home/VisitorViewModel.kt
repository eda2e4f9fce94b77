package com.mirarel.nextory.home

import androidx.lifecycle.ViewModel
import unnamed.AudioControlFlowWaiter
import unnamed.BookRatingRepository
import unnamed.ProductPriceRepository

/**
 * The home screen's view model for a signed-out visitor: the home content reads its product
 * [repository]; the audio waiter and price repository are held for the visitor's previews.
 */
class VisitorViewModel(
    val audioWaiter: AudioControlFlowWaiter,
    val repository: BookRatingRepository,
    val priceRepository: ProductPriceRepository
) : ViewModel()
