/*
 * Holds one replaceable ScreenState2 for as long as its ViewModel lives.
 */
package com.mirarel.nextory.common.compose.material3.list.scrollstate

import androidx.lifecycle.ViewModel
import unnamed.ScreenState2

class ScrollStateViewModel : ViewModel() {
    var scrollPosition = ScreenState2()
}
