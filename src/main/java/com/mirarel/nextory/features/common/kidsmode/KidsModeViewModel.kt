/*
 * A Hilt ViewModel that only holds a ProfileRepository2; it has no state or methods of its own.
 */
package com.mirarel.nextory.features.common.kidsmode

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ProfileRepository2

@HiltViewModel
class KidsModeViewModel @Inject constructor(
    private val kidsModeRepository: ProfileRepository2
) : ViewModel()
