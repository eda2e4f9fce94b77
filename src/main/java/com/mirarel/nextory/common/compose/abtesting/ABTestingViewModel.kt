/*
 * ViewModel with no constructor arguments and no state of its own.
 */
package com.mirarel.nextory.common.compose.abtesting

import androidx.lifecycle.ViewModel

class ABTestingViewModel() : ViewModel()
