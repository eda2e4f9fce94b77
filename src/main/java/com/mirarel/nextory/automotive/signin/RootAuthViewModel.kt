/*
 * Maps the profile repository's observed data to a flag that is true whenever a non-null value is
 * present.
 */
package com.mirarel.nextory.automotive.signin

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.map
import unnamed.ProfileStateRepository

internal class RootAuthViewModel(
    profileLockRepository: ProfileStateRepository,
) : ViewModel() {
    val rootAuthState = profileLockRepository
        .observeData()
        .map { it != null }
}
