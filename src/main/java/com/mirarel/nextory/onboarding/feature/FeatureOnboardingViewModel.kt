/*
 * A view model built from a ProductSyncer and an application coroutine scope, with no members.
 */
package com.mirarel.nextory.onboarding.feature

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.ProductSyncer

class FeatureOnboardingViewModel(
    featureFlagStore: ProductSyncer,
    private val applicationScope: CoroutineScope,
) : ViewModel() {

}
