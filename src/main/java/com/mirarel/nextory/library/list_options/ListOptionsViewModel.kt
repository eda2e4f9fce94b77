/*
 * Reads the list-options menu's navigation arguments from the saved state once, at construction,
 * and exposes them as route.
 */
package com.mirarel.nextory.library.list_options

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import unnamed.ListOptionsMenuRoute

class ListOptionsViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val route = savedStateHandle.toRoute<ListOptionsMenuRoute>()
}
